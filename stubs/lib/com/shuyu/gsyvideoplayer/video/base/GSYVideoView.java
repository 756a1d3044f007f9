/*
 * Stand-in for GSYVideoPlayer's GSYVideoView (library not served here): a FrameLayout that holds the
 * subclass's layout (getLayoutId(), inflated in init) and keeps the play state the app sets and reads back
 * (url, title, tag, position, speed, callback); it plays and renders nothing.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.player.callbacks.BitmapCallback;
import app.player.callbacks.VideoPlayerListener;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Moves through the CURRENT_STATE_ values on method calls alone. startPlayLogic makes this view
 * the manager's current player and calls onPrepared at once, so a started view is already playing
 * when startPlayLogic returns. The library instead prepares a media player and reports onPrepared
 * later.
 */
public abstract class GSYVideoView extends FrameLayout implements View.OnClickListener, VideoPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected float mSpeed = 1f;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mReleaseWhenLossAudio = true;
    protected VideoAllCallBack mVideoAllCallBack;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The subclass's layout; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /** Inflates getLayoutId(); its root is the video area, whose taps go to onClick. */
    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View root = LayoutInflater.from(context).inflate(layoutId, this, false);
            addView(root);
            root.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    /** "Starts" playing: this becomes the manager's current player. */
    public void startPlayLogic() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener() != null && manager.listener() != this) {
            GSYVideoManager.releaseAllVideos();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        mCurrentState = CURRENT_STATE_PREPAREING;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared();
        }
        onPrepared();
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.releaseAllVideos();
        }
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    /**
     * soundTouch is ignored and only the stored speed changes, while the library passes the speed
     * on to the playing media player.
     */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /**
     * Stored only, since nothing here listens for audio focus. In the library, losing audio focus
     * releases playback when this flag is set.
     */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public String getUrl() {
        return mUrl;
    }

    /** Hands back a frame: a black bitmap of the view's size (nothing is rendered). */
    public void taskShotPic(BitmapCallback callback, boolean high) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        callback.onBitmap(bitmap);
    }

    @Override
    public void onPrepared() {
        mCurrentState = CURRENT_STATE_PLAYING;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    @Override
    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    @Override
    public void onAutoCompletion() {
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete();
        }
    }

    @Override
    public void onCompletion() {
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    @Override
    public void onError(int what, int extra) {
        mCurrentState = CURRENT_STATE_ERROR;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    @Override
    public void onBackFullscreen() {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onVideoSizeChanged() {
    }
}
