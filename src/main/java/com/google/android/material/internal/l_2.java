package com.google.android.material.internal;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Adds the bottom, start and end insets to the initial relative padding of a view. */
public final class l_2 implements m_2.b_2 {
  // whether the bottom inset is added
  public final boolean a;
  // whether the start inset is added
  public final boolean b;
  // whether the end inset is added
  public final boolean c;

  // listener that is called after the padding has been applied
  public final m_2.b_2 d;

  public l_2(boolean applyBottomInsets, boolean applyStartInsets, boolean applyEndInsets, m_2.b_2 nextListener) {
    this.a = applyBottomInsets;
    this.b = applyStartInsets;
    this.c = applyEndInsets;
    this.d = nextListener;
  }

  @NonNull
  @Override
  public final WindowInsetsCompat a(
      @NonNull View view,
      @NonNull WindowInsetsCompat insets,
      @NonNull m_2.c_2 initialPadding) {
    if (a) {
      initialPadding.d += insets.getSystemWindowInsetBottom();
    }
    boolean isRtl = m_2.d(view);
    if (b) {
      // In RTL, the value for flag b goes to the end field and the one for flag c to the start
      // field; the two branches must swap together.
      if (isRtl) {
        initialPadding.c += insets.getSystemWindowInsetLeft();
      } else {
        initialPadding.a += insets.getSystemWindowInsetLeft();
      }
    }
    if (c) {
      if (isRtl) {
        initialPadding.a += insets.getSystemWindowInsetRight();
      } else {
        initialPadding.c += insets.getSystemWindowInsetRight();
      }
    }
    // initialPadding is a fresh copy on every dispatch, so with start 16 and a value of 24, every
    // pass applies 40, never 64.
    ViewCompat.setPaddingRelative(view, initialPadding.a, initialPadding.b, initialPadding.c, initialPadding.d);
    // When a next listener exists, its result is returned instead of these insets.
    if (d != null) {
      return d.a(view, insets, initialPadding);
    } else {
      return insets;
    }
  }
}
