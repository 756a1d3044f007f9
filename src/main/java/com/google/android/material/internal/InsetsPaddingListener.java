package com.google.android.material.internal;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Adds the bottom, start and end insets to the initial relative padding of a view. */
public final class InsetsPaddingListener implements MaterialViewUtils.OnApplyWindowInsetsListener {
  // whether the bottom inset is added
  public final boolean applyBottomInsets;
  // whether the start inset is added
  public final boolean applyStartInsets;
  // whether the end inset is added
  public final boolean applyEndInsets;

  // listener that is called after the padding has been applied
  public final MaterialViewUtils.OnApplyWindowInsetsListener nextListener;

  /**
   * nextListener may be null. In that case the insets are returned unchanged after the padding is
   * applied.
   */
  public InsetsPaddingListener(boolean applyBottomInsets, boolean applyStartInsets, boolean applyEndInsets, MaterialViewUtils.OnApplyWindowInsetsListener nextListener) {
    this.applyBottomInsets = applyBottomInsets;
    this.applyStartInsets = applyStartInsets;
    this.applyEndInsets = applyEndInsets;
    this.nextListener = nextListener;
  }

  @NonNull
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(
      @NonNull View view,
      @NonNull WindowInsetsCompat insets,
      @NonNull MaterialViewUtils.RelativePadding initialPadding) {
    if (applyBottomInsets) {
      // Only the bottom inset is ever added; top padding keeps its initial value.
      initialPadding.bottom += insets.getSystemWindowInsetBottom();
    }
    // The direction is read on each dispatch, so a change of layout direction applies on the next
    // pass.
    boolean isRtl = MaterialViewUtils.isLayoutRtl(view);
    if (applyStartInsets) {
      // In RTL, the left inset goes to the end field and the right inset to the start
      // field; the two branches must swap together.
      if (isRtl) {
        initialPadding.end += insets.getSystemWindowInsetLeft();
      } else {
        initialPadding.start += insets.getSystemWindowInsetLeft();
      }
    }
    if (applyEndInsets) {
      // This mirrors the start branch: in RTL the right inset goes to the start field.
      if (isRtl) {
        initialPadding.start += insets.getSystemWindowInsetRight();
      } else {
        initialPadding.end += insets.getSystemWindowInsetRight();
      }
    }
    // initialPadding is a fresh copy on every dispatch, so with start 16 and a value of 24, every
    // pass applies 40, never 64.
    ViewCompat.setPaddingRelative(view, initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
    // When a next listener exists, its result is returned instead of these insets.
    if (nextListener != null) {
      // The next listener gets the padding with these insets already added; for example, bottom 8
      // plus an inset of 48 arrives as 56.
      return nextListener.onApplyWindowInsets(view, insets, initialPadding);
    } else {
      return insets;
    }
  }
}
