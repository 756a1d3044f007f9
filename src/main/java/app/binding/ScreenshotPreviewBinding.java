/*
 * Holds the typed views of the screenshot preview screen: a zoomable PhotoView for the image, the
 * shared title bar, two plain rule views and the delete text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.rentenia.zhinongassistant.view.TitleBarLayout;

/**
 * Binding of activity_screenshot_preview: one saved screenshot, with a delete button.
 */
public final class ScreenshotPreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** line. */
    public final View headerView;
    /** line2. */
    public final View dividerView;
    public final PhotoView photoView;
    public final TitleBarLayout titleBar;
    /** tvDelete. */
    public final TextView deleteText;

    /**
     * Stores the six views in the given order without checks; headerView and dividerView are both
     * plain Views, so swapping them compiles unnoticed.
     */
    public ScreenshotPreviewBinding(ConstraintLayout rootView, View headerView, View dividerView, PhotoView photoView, TitleBarLayout titleBar, TextView deleteText) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.dividerView = dividerView;
        this.photoView = photoView;
        this.titleBar = titleBar;
        this.deleteText = deleteText;
    }

    /**
     * The ConstraintLayout root, for setContentView.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
