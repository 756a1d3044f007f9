/*
 * Stand-in for GSYVideoPlayer's GSYVideoPlayer (library not served here): adds the player controls the app
 * reaches - a thumbnail area, a back button and title on top, a start button in the middle and a fullscreen
 * button at the bottom right - built in code over the subclass's layout.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.player.callbacks.ViewVisibilityCallback;

/**
 * The start button works as a three-way switch on mCurrentState: playing pauses, paused resumes,
 * and any other state starts. Its label and the thumbnail cover follow the state hooks. There is
 * no progress bar, seek or gesture control as in the library, so the touch flag set below is
 * stored but changes nothing here.
 */
public abstract class GSYVideoPlayer extends GSYVideoView {
    protected FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected TextView mStartButton;
    protected ImageView mFullscreenButton;
    protected boolean mIsTouchWiget;
    protected ViewVisibilityCallback mLockClickListener;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.init(context);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);

        mBackButton = new ImageView(context);
        mBackButton.setContentDescription("返回");
        mBackButton.setOnClickListener(this);
        addView(mBackButton, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.START));

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = size;
        addView(mTitleTextView, titleParams);

        mStartButton = new TextView(context);
        mStartButton.setText("播放");
        mStartButton.setTextColor(Color.WHITE);
        mStartButton.setOnClickListener(this);
        addView(mStartButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setContentDescription("全屏");
        mFullscreenButton.setOnClickListener(this);
        addView(mFullscreenButton, new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickStopFullscreen();
                    } else {
                        mVideoAllCallBack.onClickStop();
                    }
                }
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoResume();
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickResumeFullscreen();
                    } else {
                        mVideoAllCallBack.onClickResume();
                    }
                }
            } else {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartIcon();
                }
                startPlayLogic();
            }
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean set = super.setUp(url, cacheWithPlay, title);
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return set;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        mStartButton.setText("暂停");
        mThumbImageViewLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        mStartButton.setText("播放");
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mStartButton.setText("暂停");
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        mStartButton.setText("播放");
        mThumbImageViewLayout.setVisibility(View.VISIBLE);
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Told (view, locked) when the lock button changes; the stand-in has no lock button. */
    public void setLockClickListener(ViewVisibilityCallback lockClickListener) {
        mLockClickListener = lockClickListener;
    }
}
