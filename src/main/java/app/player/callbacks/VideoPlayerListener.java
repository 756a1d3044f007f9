/*
 * Listener for video player events: preparation, buffering, pause and resume, seeks, size changes,
 * errors, info codes, completion and leaving fullscreen.
 */
package app.player.callbacks;

public interface VideoPlayerListener {
    void onAutoCompletion();
    void onBackFullscreen();
    void onBufferingUpdate(int percent);
    void onCompletion();
    void onError(int what, int extra);
    void onInfo(int what, int extra);
    void onPrepared();
    void onSeekComplete();
    void onVideoPause();
    void onVideoResume();
    void onVideoSizeChanged();
}
