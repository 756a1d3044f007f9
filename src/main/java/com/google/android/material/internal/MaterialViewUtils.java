package com.google.android.material.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Utils class for view adjustments. */
public final class MaterialViewUtils {

  /** Callback for window insets that also receives the initial relative padding of the view. */
  @FunctionalInterface
  public interface OnApplyWindowInsetsListener {

    /**
     * Receives the insets passed to the view together with a copy of the padding the view had
     * when the callback was installed.
     */
    @NonNull
    WindowInsetsCompat onApplyWindowInsets(
        @NonNull View view,
        @NonNull WindowInsetsCompat insets,
        @NonNull RelativePadding initialPadding);
  }

  /**
   * ViewCompat keeps a single inset listener per view, so calling this again replaces the earlier
   * listener.
   */
  public static void doOnApplyWindowInsets(@NonNull View view, @NonNull OnApplyWindowInsetsListener listener) {
    // The padding is captured once, at install time, as start, top, end and bottom; later padding
    // changes are not picked up.
    RelativePadding initialPadding = new RelativePadding(ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
    // Each dispatch gets its own copy, so edits made by the listener never pile up across inset
    // passes.
    ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> listener.onApplyWindowInsets(v, insets, new RelativePadding(initialPadding)));

    // Request some insets
    if (ViewCompat.isAttachedToWindow(view)) {
      // An attached view may already have had its insets dispatched, so a new pass is requested
      // for the listener to run.
      ViewCompat.requestApplyInsets(view);
    } else {
      // If the view is not yet attached, RequestInsetsOnAttachListener requests the insets once on attach.
      view.addOnAttachStateChangeListener(new RequestInsetsOnAttachListener());
    }
  }

  /**
   * The result is a float and is not rounded; callers needing whole pixels must round it
   * themselves.
   */
  public static float dpToPx(Context context, int dp) {
    // Converts dp to pixels using the display density; for example, 8 dp at density 2.0 gives
    // 16.0.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  @Nullable
  public static ViewGroup getContentView(@Nullable View contentParent) {
    // A null argument gives null, without any lookup.
    if (contentParent == null) {
      return null;
    }
    View rootView = contentParent.getRootView();
    // The lookup starts at the root, so any view in the same window finds the same content frame.
    ViewGroup contentView = rootView.findViewById(android.R.id.content);
    if (contentView != null) {
      return contentView;
    } else if (rootView != contentParent && rootView instanceof ViewGroup) {
      return (ViewGroup) rootView;
    }
    // This is reached when there is no content frame and the root is the argument itself or not a
    // ViewGroup.
    return null;
  }

  /** Returns true if the layout direction is RTL. */
  public static boolean isLayoutRtl(@NonNull View view) {
    return ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
  }

  /**
   * Returns the tint mode represented by the integer value of a tintMode attribute.
   *
   * @param value an integer corresponding to a tintMode attribute.
   * @param defaultMode the mode to return if the value doesn't match an attribute.
   * @return a Mode value that can be passed to {@link
   *     DrawableCompat#setTintMode(Drawable, PorterDuff.Mode)}.
   */
  public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
    switch (value) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        // Any other value, including 0 or a negative one, yields defaultMode.
        return defaultMode;
    }
  }

  /**
   * A utility class that has information about what the original padding of the View is in start,
   * top, end and bottom format similar to how padding in RTL is treated
   */
  public static final class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public RelativePadding(int start, int top, int end, int bottom) {
      // The fields are mutable so that a listener can add insets to its own copy.
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
    }

    /**
     * Copy constructor, so each callback can change its fields without affecting other.
     */
    public RelativePadding(@NonNull RelativePadding other) {
      this.start = other.start;
      this.top = other.top;
      this.end = other.end;
      this.bottom = other.bottom;
    }
  }
}
