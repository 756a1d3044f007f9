/*
 * Adds a view centred in a RelativeLayout or a FrameLayout, sizing it from the video player's
 * global show type. Show type 0 makes the view fill the parent, and any other type wraps its
 * content. For any other ViewGroup the view is not added.
 */
package layout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public final class LayoutHelper {
    public View view;

    public static void addCentered(ViewGroup group, View view) {
        int size;
        boolean customShowType = GSYVideoType.getShowType() != 0;
        // Wrap the content for a custom show type, otherwise fill the parent.
        if (customShowType) {
            size = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            size = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Each layout type needs its own LayoutParams class for centring: a rule for
        // RelativeLayout and gravity for FrameLayout.
        if (group instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            group.addView(view, layoutParams);
            return;
        }
        if (group instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.gravity = Gravity.CENTER;
            group.addView(view, layoutParams);
        }
    }
}
