package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentenia.zhinongassistant.video.LandLayoutVideo;
import com.rentenia.zhinongassistant.view.TitleBarLayout;

/**
 * Binding of activity_video_detail: the camera player with its direction, zoom and screenshot controls.
 */
public final class VideoDetailBinding implements ViewBinding {
    /**
     * getRoot returns rootView. The remaining sixteen views are stored as passed.
     */
    public final ConstraintLayout rootView;
    /** clControl: the direction and zoom pad. */
    public final ConstraintLayout controlLayout;
    /** ivAmplify: zoom in. */
    public final ImageView zoomInImage;
    /** ivBottom: turn down. */
    public final ImageView downImage;
    /** ivLeft: turn left. */
    public final ImageView leftImage;
    /** ivReduce: zoom out. */
    public final ImageView zoomOutImage;
    /** ivRight: turn right. */
    public final ImageView rightImage;
    /** ivScreenshot: thumbnail of the last screenshot, shown for a few seconds. */
    public final ImageView screenshotImage;
    /** ivTop: turn up. */
    public final ImageView upImage;
    /** line. */
    public final View headerView;
    /** line2. */
    public final View dividerView;
    /** player. */
    public final LandLayoutVideo videoPlayer;
    public final TitleBarLayout titleBar;
    /** tvEquipmentNo. */
    public final TextView numberText;
    /** tvMonitorName. */
    public final TextView nameText;
    /** tvOrientationControl: shows or hides the pad. */
    public final TextView controlText;
    /** tvScreenShot. */
    public final TextView screenshotText;

    /**
     * The seven ImageViews follow their ids in alphabetical order (ivAmplify, ivBottom, ivLeft,
     * ivReduce, ivRight, ivScreenshot, ivTop), not the field names. So zoomInImage comes before
     * downImage, and zoomOutImage before rightImage. Swapped same-type arguments still compile.
     */
    public VideoDetailBinding(ConstraintLayout rootView, ConstraintLayout controlLayout, ImageView zoomInImage, ImageView downImage, ImageView leftImage, ImageView zoomOutImage, ImageView rightImage, ImageView screenshotImage, ImageView upImage, View headerView, View dividerView, LandLayoutVideo videoPlayer, TitleBarLayout titleBar, TextView numberText, TextView nameText, TextView controlText, TextView screenshotText) {
        this.rootView = rootView;
        this.controlLayout = controlLayout;
        this.zoomInImage = zoomInImage;
        this.downImage = downImage;
        this.leftImage = leftImage;
        this.zoomOutImage = zoomOutImage;
        this.rightImage = rightImage;
        this.screenshotImage = screenshotImage;
        this.upImage = upImage;
        this.headerView = headerView;
        this.dividerView = dividerView;
        this.videoPlayer = videoPlayer;
        this.titleBar = titleBar;
        this.numberText = numberText;
        this.nameText = nameText;
        this.controlText = controlText;
        this.screenshotText = screenshotText;
    }

    /**
     * Returns rootView as stored.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
