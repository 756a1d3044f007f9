/* Stand-in for contrarywind's WheelView (library not served here): a plain View that keeps the scroll offset a fling gives it; it draws no items. */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    private float totalScrollY;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the wheel by a fling of the given vertical velocity. */
    public void scrollBy(float velocityY) {
        // Jumps at once, unlike the real wheel's inertial scroll.
        totalScrollY -= velocityY;
        invalidate();
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }
}
