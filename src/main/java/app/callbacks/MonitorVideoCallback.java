/*
 * Receives every player event of one camera row through VideoAllCallBack but acts on just two.
 * Once the video is prepared it lets orientationUtils rotate, and when full screen is left it
 * turns the screen back to portrait. The orientation helper lives on the adapter and is read each
 * time, so it may be set after the callback is built.
 */
package app.callbacks;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Player events of a MonitorVideoAdapter row: rotation is allowed once the video is prepared and
 * turned back when full screen is left, as on the video detail screen.
 */
public final class MonitorVideoCallback implements VideoAllCallBack {
    /**
     * Shared owner of orientationUtils; read on each event rather than copied, so later
     * assignments on the adapter are seen.
     */
    public final MonitorVideoAdapter adapter;

    public MonitorVideoCallback(MonitorVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Empty; of all these overrides only onPrepared and onQuitFullscreen do anything.
     */
    @Override
    public void onStartPrepared() {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Skipped while the adapter has no orientation helper, so early events do nothing instead
        // of throwing.
        if (adapter.orientationUtils != null) {
            adapter.orientationUtils.setEnable(true);
        }
    }

    @Override
    public void onClickStartIcon() {
    }

    @Override
    public void onClickStartError() {
    }

    @Override
    public void onClickStop() {
    }

    @Override
    public void onClickStopFullscreen() {
    }

    @Override
    public void onClickResume() {
    }

    @Override
    public void onClickResumeFullscreen() {
    }

    @Override
    public void onClickSeekbar() {
    }

    @Override
    public void onClickSeekbarFullscreen() {
    }

    @Override
    public void onAutoComplete() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onEnterFullscreen() {
    }

    /**
     * The null check guards the same way as in onPrepared.
     */
    @Override
    public void onQuitFullscreen() {
        //旋转回来
        if (adapter.orientationUtils != null) {
            adapter.orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onQuitSmallWidget() {
    }

    @Override
    public void onEnterSmallWidget() {
    }

    @Override
    public void onTouchScreenSeekVolume() {
    }

    @Override
    public void onTouchScreenSeekPosition() {
    }

    @Override
    public void onTouchScreenSeekLight() {
    }

    @Override
    public void onPlayError(Object... objects) {
    }

    @Override
    public void onClickStartThumb() {
    }

    @Override
    public void onClickBlank() {
    }

    @Override
    public void onClickBlankFullscreen() {
    }
}
