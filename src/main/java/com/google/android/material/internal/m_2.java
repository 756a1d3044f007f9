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
public final class m_2 {

  /** Callback for window insets that also receives the initial relative padding of the view. */
  @FunctionalInterface
  public interface b_2 {

    /**
     * Receives the insets passed to the view together with a copy of the padding the view had
     * when the callback was installed.
     */
    @NonNull
    WindowInsetsCompat a(
        @NonNull View view,
        @NonNull WindowInsetsCompat insets,
        @NonNull c_2 initialPadding);
  }

  public static void a(@NonNull View view, @NonNull b_2 listener) {
    // The padding is captured once, at install time, as start, top, end and bottom; later padding
    // changes are not picked up.
    c_2 initialPadding = new c_2(ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
    // Each dispatch gets its own copy, so edits made by the listener never pile up across inset
    // passes.
    ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> listener.a(v, insets, new c_2(initialPadding)));

    // Request some insets
    if (ViewCompat.isAttachedToWindow(view)) {
      ViewCompat.requestApplyInsets(view);
    } else {
      // If the view is not yet attached, n_2 requests the insets once on attach.
      view.addOnAttachStateChangeListener(new n_2());
    }
  }

  public static float b(Context context, int dp) {
    // Converts dp to pixels using the display density; for example, 8 dp at density 2.0 gives
    // 16.0.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  @Nullable
  public static ViewGroup c(@Nullable View contentParent) {
    if (contentParent == null) {
      return null;
    }
    View rootView = contentParent.getRootView();
    ViewGroup contentView = rootView.findViewById(android.R.id.content);
    if (contentView != null) {
      return contentView;
    } else if (rootView != contentParent && rootView instanceof ViewGroup) {
      return (ViewGroup) rootView;
    }
    return null;
  }

  /** Returns true if the layout direction is RTL. */
  public static boolean d(@NonNull View view) {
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
  public static PorterDuff.Mode e(int value, PorterDuff.Mode defaultMode) {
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
  public static final class c_2 {
    // start
    public int a;
    // top
    public int b;
    // end
    public int c;
    // bottom
    public int d;

    public c_2(int start, int top, int end, int bottom) {
      this.a = start;
      this.b = top;
      this.c = end;
      this.d = bottom;
    }

    /**
     * Copy constructor, so each callback can change its fields without affecting other.
     */
    public c_2(@NonNull c_2 other) {
      this.a = other.a;
      this.b = other.b;
      this.c = other.c;
      this.d = other.d;
    }
  }
}
