/*
 * Holds the typed views of the camera list screen: a RecyclerView of cameras, the title bar, the
 * plot-name text and a rule view at the top.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rentenia.zhinongassistant.view.TitleBarLayout;

/**
 * Binding of activity_video_monitor: all cameras of one plot.
 */
public final class VideoMonitorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** line. */
    public final View topView;
    public final RecyclerView recyclerView;
    public final TitleBarLayout titleBar;
    /** tvName: the plot name. */
    public final TextView titleText;

    /**
     * Keeps the views as passed, unchecked; the caller supplies them already found in the layout.
     */
    public VideoMonitorBinding(ConstraintLayout rootView, View topView, RecyclerView recyclerView, TitleBarLayout titleBar, TextView titleText) {
        this.rootView = rootView;
        this.topView = topView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
