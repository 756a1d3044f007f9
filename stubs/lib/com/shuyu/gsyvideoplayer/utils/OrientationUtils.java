/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (library not served here): switches the activity between
 * portrait and landscape on request; there is no sensor-driven rotation.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private Activity activity;
    private final GSYBaseVideoPlayer videoPlayer;
    private boolean enable = true;
    private boolean landscape;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
    }

    /** Toggles between landscape and portrait, as the fullscreen button asks. */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        landscape = !landscape;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait after leaving fullscreen. */
    public void backToProtVideo() {
        if (landscape && activity != null) {
            landscape = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setEnable(boolean enable) {
        // Only stored here, since nothing reads it; in GSYVideoPlayer it switches sensor-driven
        // rotation on or off.
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getScreenType() {
        return landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void releaseListener() {
        activity = null;
    }
}
