/* Stand-in for GSYVideoPlayer's VideoAllCallBack (library not served here): the player events the app listens to, in the shapes the app implements them. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /**
     * GSYVideoPlayer passes the url and extra objects to these hooks; this stub's take none.
     */
    void onStartPrepared();

    void onPrepared(String url, Object... objects);

    void onClickStartIcon();

    void onClickStartError();

    void onClickStop();

    void onClickStopFullscreen();

    void onClickResume();

    void onClickResumeFullscreen();

    void onClickSeekbar();

    void onClickSeekbarFullscreen();

    void onAutoComplete();

    void onComplete();

    void onEnterFullscreen();

    void onQuitFullscreen();

    void onQuitSmallWidget();

    void onEnterSmallWidget();

    void onTouchScreenSeekVolume();

    void onTouchScreenSeekPosition();

    void onTouchScreenSeekLight();

    void onPlayError(Object... objects);

    void onClickStartThumb();

    void onClickBlank();

    void onClickBlankFullscreen();
}
