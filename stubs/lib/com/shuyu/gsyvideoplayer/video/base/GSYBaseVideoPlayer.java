/*
 * Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (library not served here): fullscreen as a second
 * instance of the same player class (constructed with fullFlag true) laid over the activity's content;
 * leaving it (its back button, or GSYVideoManager.backFromWindowFull) removes it and hands its state back.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Enters fullscreen by building a second instance of the same class through reflection and laying
 * it over the activity's content, then copies play state across and back. The four rotation flags
 * below are only stored; nothing in this stub reads them, whereas in the library they decide how
 * the screen turns when fullscreen starts.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoPlayer {
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation = true;
    /** In a fullscreen instance: the normal player it came from. */
    protected GSYBaseVideoPlayer mOriginPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mFullscreenButton && !mIfCurrentIsFullscreen) {
            startWindowFullscreen(getContext(), false, true);
        } else if ((v == mBackButton || v == mFullscreenButton) && mIfCurrentIsFullscreen) {
            backFromFull();
        }
    }

    /**
     * actionBar and statusBar are ignored in this stub, while the library hides the action bar and
     * the status bar as these flags ask.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("fullscreen player needs a (Context, Boolean) constructor", e);
        }
        full.setId(GSYVideoManager.FULLSCREEN_ID);
        full.mOriginPlayer = this;
        full.mUrl = mUrl;
        full.mTitle = mTitle;
        full.mCache = mCache;
        full.mSpeed = mSpeed;
        full.mPlayTag = mPlayTag;
        full.mPlayPosition = mPlayPosition;
        full.mCurrentState = mCurrentState;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mLockClickListener = mLockClickListener;
        full.mTitleTextView.setText(mTitle);
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(full);
        }
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen();
        }
        return full;
    }

    /** The fullscreen instance shown for this player, or null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return null;
        }
        View full = activity.findViewById(GSYVideoManager.FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /** Leaves fullscreen (called on the fullscreen instance or on the normal one). */
    public void backFromFull() {
        if (mIfCurrentIsFullscreen && mOriginPlayer != null) {
            mOriginPlayer.clearFullscreenLayout();
        } else if (!mIfCurrentIsFullscreen) {
            clearFullscreenLayout();
        } else if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    protected void clearFullscreenLayout() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View oldF = content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        GSYVideoPlayer full = null;
        if (oldF != null) {
            content.removeView(oldF);
            full = (GSYVideoPlayer) oldF;
        }
        resolveNormalVideoShow(oldF, content, full);
    }

    /** Takes the state back from the fullscreen instance that was just removed. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null) {
            mCurrentState = gsyVideoPlayer.mCurrentState;
            mSpeed = gsyVideoPlayer.mSpeed;
            if (GSYVideoManager.instance().listener() == gsyVideoPlayer) {
                GSYVideoManager.instance().setListener(this);
            }
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen();
        }
    }

    @Override
    public void onBackFullscreen() {
        backFromFull();
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
