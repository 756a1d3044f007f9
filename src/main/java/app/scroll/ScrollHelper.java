/*
 * Static helpers for a pull-to-refresh layout, plus a spring-like Interpolator. canScroll and
 * canScrollUp walk down the view tree under a touch point, using isTransformedTouchPointInView to
 * move the point into each child's coordinates and respecting srl_tag "fixed" markers. The
 * remaining helpers convert dp to pixels, classify scrollable view types and measure a view's
 * height. The interpolator curve is springEase rescaled by normalizer and offset, both computed
 * once when the class loads.
 */
package app.scroll;

import util.InterpolationUtil;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;
import androidx.core.view.NestedScrollingParent;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

import com.scwang.smart.refresh.layout.kernel.R;

public final class ScrollHelper implements Interpolator {
    /**
     * Taken from system resources, so this is the display density fixed at class load, not one
     * tied to a specific context.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Scales springEase so that an input of 1 maps to 1.
     */
    public static final float normalizer = 1.0f / springEase(1.0f);
    public static final float offset;

    static {
        // The static block runs after normalizer's initializer, so normalizer is already set. The
        // value is 1 - 1 = 0 apart from float rounding, which keeps getInterpolation(1) at 1.
        offset = 1.0f - (springEase(1.0f) * normalizer);
    }

    public static boolean canScroll(View view, PointF pointF, boolean assumeScrollable) {
        // A visible view that can still scroll in the positive direction ends the search with
        // false, and only otherwise does the search go deeper.
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // descend only into containers that are not scrolling views themselves
        if ((view instanceof ViewGroup) && pointF != null
                && (view instanceof RefreshComponent || !(view instanceof AbsListView) && !(view instanceof ScrollView)
                && !(view instanceof ScrollingView) && !(view instanceof WebView) && !(view instanceof NestedScrollingChild))) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are scanned from last to first, so the child drawn on top is hit first.
            // Only that first hit is followed.
            for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                View childAt = viewGroup.getChildAt(childCount);
                PointF childOffset = new PointF();
                if (isTransformedTouchPointInView(viewGroup, childAt, pointF.x, pointF.y, childOffset)) {
                    Object tag = childAt.getTag(R.id.srl_tag);
                    // A child tagged fixed or fixed-top stops the search with false.
                    if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                        return false;
                    }
                    // The point is moved into the child's coordinates for the recursive call and
                    // moved back afterwards, so the caller's PointF ends unchanged.
                    pointF.offset(childOffset.x, childOffset.y);
                    boolean canScroll = canScroll(childAt, pointF, assumeScrollable);
                    pointF.offset(-childOffset.x, -childOffset.y);
                    return canScroll;
                }
            }
        }
        // When no child was entered, the result is true if assumeScrollable is set or the view can
        // scroll in the negative direction.
        if (!assumeScrollable && !view.canScrollVertically(-1)) {
            return false;
        }
        return true;
    }

    public static boolean canScrollUp(View view, PointF pointF) {
        // A visible view that can still scroll in the negative direction returns false. Unlike
        // canScroll, this descends into any ViewGroup, scrolling views included, and returns true
        // when nothing on the touched path blocks it.
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if ((view instanceof ViewGroup) && pointF != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                View childAt = viewGroup.getChildAt(childCount);
                PointF childOffset = new PointF();
                if (isTransformedTouchPointInView(viewGroup, childAt, pointF.x, pointF.y, childOffset)) {
                    Object tag = childAt.getTag(R.id.srl_tag);
                    // Here the blocking tags are fixed and fixed-bottom.
                    if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                        return false;
                    }
                    pointF.offset(childOffset.x, childOffset.y);
                    boolean canScrollUp = canScrollUp(childAt, pointF);
                    pointF.offset(-childOffset.x, -childOffset.y);
                    return canScrollUp;
                }
            }
        }
        return true;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) ((dp * density) + 0.5f);
    }

    public static boolean isScrollableView(View view) {
        // RefreshComponent views never count as scrollable, even when they are also lists or scroll
        // views.
        boolean refreshComponent = view instanceof RefreshComponent;
        if (refreshComponent) {
            return false;
        }
        boolean scrollable = (view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof ScrollingView) || (view instanceof WebView) || (view instanceof NestedScrollingChild);
        // ViewPager and NestedScrollingParent views also count as scrollable.
        if (scrollable || (view instanceof ViewPager) || (view instanceof NestedScrollingParent)) {
            return true;
        }
        return false;
    }

    public static boolean isTransformedTouchPointInView(View view, View child, float x, float y, PointF pointF) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        // translate the point into the child's coordinate space
        float[] point = {x, y};
        // Only the parent's scroll and the child's left and top are applied. For example, with no
        // scroll, a child at left 30 and top 100, and a touch at (50, 120), the local point is
        // (20, 20).
        point[0] = (view.getScrollX() - child.getLeft()) + x;
        point[1] = y + (view.getScrollY() - child.getTop());
        float localX = point[0];
        boolean inside = false;
        // The bounds are half-open, so a point exactly at the width or height is outside.
        if (localX >= 0.0f && point[1] >= 0.0f && localX < child.getWidth() && point[1] < child.getHeight()) {
            inside = true;
        }
        if (inside) {
            // pointF receives only the delta, (-30, -100) in the example above. It is left
            // untouched on a miss.
            pointF.set(point[0] - x, point[1] - y);
        }
        return inside;
    }

    public static int measureHeight(View view) {
        int heightSpec;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // Without layout params, the view is measured as MATCH_PARENT wide and WRAP_CONTENT
            // tall.
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is UNSPECIFIED, so a fixed width is measured exactly, while
        // MATCH_PARENT and WRAP_CONTENT leave the width unconstrained.
        int childMeasureSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
        int height = layoutParams.height;
        if (height > 0) {
            // A positive height is exact, and anything else is measured unconstrained.
            heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(childMeasureSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    public static float springEase(float input) {
        // Below a scaled value of 1 (input under 0.125) the curve is scaled - (1 - e^-scaled). For
        // example, input 0.0625 gives 0.5 - 0.3935, about 0.107. At scaled 1 and above, the curve
        // switches to the mix branch.
        float scaled = input * 8.0f;
        return scaled < 1.0f ? scaled - (1.0f - ((float) Math.exp(-scaled))) : InterpolationUtil.mix(1.0f, (float) Math.exp(1.0f - scaled), 0.63212055f, 0.36787945f);
    }

    @Override
    public final float getInterpolation(float input) {
        float springEase = normalizer * springEase(input);
        // Only positive values get the offset, so an input of 0 (springEase 0) returns exactly 0.
        if (springEase > 0.0f) {
            return springEase + offset;
        }
        return springEase;
    }
}
