/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (library not served here): keeps which player is the
 * current one (its listener, play tag and list position) and finds the fullscreen player an activity shows.
 * Nothing is decoded or played.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import app.player.callbacks.VideoPlayerListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    /** Id of the fullscreen player view added to the activity's content. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager videoManager;

    private VideoPlayerListener listener;
    private String playTag = "";
    private int playPosition = -22;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public VideoPlayerListener listener() {
        return listener;
    }

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** Pauses the current player. */
    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    /** Resumes the current player. */
    public static void onResume() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume();
        }
    }

    /** Stops the current player and forgets it. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        if (manager.listener != null) {
            VideoPlayerListener current = manager.listener;
            manager.listener = null;
            current.onCompletion();
        }
        manager.playTag = "";
        manager.playPosition = -22;
    }

    /** Leaves fullscreen when the activity shows a fullscreen player; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        View full = findFullPlayer(context);
        if (full == null) {
            return false;
        }
        ((GSYBaseVideoPlayer) full).backFromFull();
        return true;
    }

    public static boolean isFullState(Activity activity) {
        return findFullPlayer(activity) != null;
    }

    private static View findFullPlayer(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        return content == null ? null : content.findViewById(FULLSCREEN_ID);
    }
}
