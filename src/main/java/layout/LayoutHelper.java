package layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public final class LayoutHelper {
    public View view;

    /**
     * Adds the view centred in a RelativeLayout or FrameLayout. For any other ViewGroup type the
     * view is not added at all.
     */
    public static void addCentered(ViewGroup group, View view) {
        int size;
        boolean customShowType = GSYVideoType.getShowType() != 0;
        // Wrap the content for a custom show type, otherwise fill the parent.
        if (customShowType) {
            size = -2;
        } else {
            size = -1;
        }
        if (group instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            // 13 is RelativeLayout.CENTER_IN_PARENT.
            layoutParams.addRule(13);
            group.addView(view, layoutParams);
            return;
        }
        if (group instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            // 17 is Gravity.CENTER.
            layoutParams.gravity = 17;
            group.addView(view, layoutParams);
        }
    }
}
