/*
 * Video player view, built on the GSY standard player, that adds controls in fullscreen: direction
 * and zoom buttons that send control requests for the device shown in VideoDetailActivity, and a
 * screenshot button. The inline and fullscreen instances use different layouts, and only the
 * fullscreen one binds the control views in init. Three state fields are copied into the
 * fullscreen instance when it opens and copied back when it closes. A screenshot first checks or
 * requests storage permission, then grabs the frame with taskShotPic and passes it to a background
 * task. The frame shows as a thumbnail for four seconds, and tapping the thumbnail opens the
 * preview activity with filePath.
 */
package com.rentenia.zhinongassistant.video;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.analytics.LaunchAndScreenshotCallbacks;
import com.rentenia.zhinongassistant.main.intelligentmonitor.ScreenshotPreviewActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.VideoDetailActivity;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.rentenia.zhinongassistant.R;

import io.reactivex.internal.operators.observable.ObservableCreate;

import app.callbacks.LoadingRequestHelper;

import app.player.callbacks.BitmapCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import util.AppHelper;

public class LandLayoutVideo extends StandardGSYVideoPlayer {
    private Context mContext;
    /**
     * These groups and the ImageViews below exist only in the fullscreen layout; in an inline
     * instance they stay null, and they are only reached through clicks that fullscreen binding
     * sets up.
     */
    private ConstraintLayout clOrientationControl, clZoom, clScreenShot;
    private ImageView ivLeft, ivTop, ivRight, ivBottom, ivAmplify, ivReduce, ivScreenshot;
    private Dialog playSpeedDialog;
    private List<String> playSpeedList = new ArrayList<>();
    private TextView tvSpeed;
    /**
     * Current rate for cycleSpeed; starts at normal speed.
     */
    private float speed = 1f;
    /**
     * Last bitmap from taskShotPic, or null when the grab failed; replaced on every screenshot.
     */
    public Bitmap screenshot;
    /**
     * This class only reads it, as the "path" extra for ScreenshotPreviewActivity.
     */
    public String filePath;
    /**
     * Subscription of the four-second hide timer, kept so a newer screenshot can cancel the older
     * timer before it hides the new thumbnail early.
     */
    private Disposable disposable;
    /**
     * mType, mTransformSize and mSourcePosition are not otherwise used here; they are handed to
     * the fullscreen instance and back in startWindowFullscreen and resolveNormalVideoShow.
     */
    private int mType = 0;
    private int mTransformSize = 0;
    private int mSourcePosition = 0;

    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The fullscreen window gets the layout with the control buttons; initView binds those
        // controls only under the same flag.
        return mIfCurrentIsFullscreen ? R.layout.sample_video_land : R.layout.sample_video_normal;
    }

    @Override
    public void init(Context context) {
        // super.init inflates the layout chosen by getLayoutId, so the lookups in initView must
        // come after it.
        super.init(context);
        mContext = context;
        initView();
    }

    /**
     * Refreshed at the start of every onClick from the hosting activity's monitor item.
     */
    private String deviceNumber;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Runs before the switch on every click, so this player must be hosted by
        // VideoDetailActivity; any other context throws ClassCastException.
        deviceNumber = ((VideoDetailActivity) mContext).monitorItem.getNumber();
        switch (v.getId()) {
            // Tapping the video in fullscreen shows or hides all three control groups together,
            // keyed off the orientation group's visibility.
            case R.id.surface_container:
                // 全屏时切换控制按钮的显示
                if (mIfCurrentIsFullscreen) {
                    if (clOrientationControl.getVisibility() == View.VISIBLE) {
                        clOrientationControl.setVisibility(GONE);
                        clZoom.setVisibility(GONE);
                        clScreenShot.setVisibility(GONE);
                    } else {
                        clOrientationControl.setVisibility(View.VISIBLE);
                        clZoom.setVisibility(VISIBLE);
                        clScreenShot.setVisibility(VISIBLE);
                    }
                }
                break;
            // Direction buttons send "0" as the first code and the direction as the second (up
            // "0", down "1", left "2", right "3"); zoom buttons send "1" with "0" for in and "1"
            // for out.
            case R.id.iv_video_left:
                // 左转点击事件
                LoadingRequestHelper.submitWithLoading(mContext, deviceNumber, "0", "2");
                break;
            case R.id.iv_video_top:
                // 上转点击事件
                LoadingRequestHelper.submitWithLoading(mContext, deviceNumber, "0", "0");
                break;
            case R.id.iv_video_right:
                // 右转点击事件
                LoadingRequestHelper.submitWithLoading(mContext, deviceNumber, "0", "3");
                break;
            case R.id.iv_video_bottom:
                // 下转点击事件
                LoadingRequestHelper.submitWithLoading(mContext, deviceNumber, "0", "1");
                break;
            case R.id.iv_video_amplify:
                // 放大点击事件
                LoadingRequestHelper.submitWithLoading(mContext, deviceNumber, "1", "0");
                break;
            case R.id.iv_video_reduce:
                // 缩小点击事件
                LoadingRequestHelper.submitWithLoading(mContext, deviceNumber, "1", "1");
                break;
            case R.id.cl_video_screen_shot:
                // 截图点击事件
                if (PermissionUtils.isGranted("STORAGE")) {
                    takeScreenshot();
                } else {
                    PermissionUtils permissionUtils = PermissionUtils.permission(new String[]{"STORAGE"});
                    permissionUtils.request();
                    // The callback is assigned after request() is called, so it only takes effect if the
                    // result arrives after this assignment.
                    permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            takeScreenshot();
                        }

                        @Override
                        public void onDenied() {
                            Context context = getContext();
                            PopupInfo popupInfo = new PopupInfo();
                            PermissionSettingsConfirmListener confirmListener = new PermissionSettingsConfirmListener();
                            PermissionCancelListener cancelListener = new PermissionCancelListener();
                            ConfirmPopupView popupView = new ConfirmPopupView(context, 0);
                            popupView.setTitleContent("申请权限",
                                    "该功能需要手机存储权限，请允许。",
                                    null);
                            popupView.setCancelText("取消");
                            popupView.setConfirmText("去设置");
                            popupView.setListener(confirmListener, cancelListener);
                            popupView.isHideCancel = false;
                            popupView.popupInfo = popupInfo;
                            popupView.show();
                        }
                    });
                }
                break;
            case R.id.iv_video_screen_shot:
                // 截图预览点击事件
                ivScreenshot.setVisibility(GONE);
                Intent intent = new Intent(getContext(), ScreenshotPreviewActivity.class);
                intent.putExtra("path", filePath);
                getContext().startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Routes each control's clicks to onClick; the inline player skips all of this, leaving the
     * control fields null.
     */
    private void initView() {
        if (mIfCurrentIsFullscreen) {
            clOrientationControl = findViewById(R.id.cl_video_orientation);
            ivLeft = findViewById(R.id.iv_video_left);
            ivTop = findViewById(R.id.iv_video_top);
            ivRight = findViewById(R.id.iv_video_right);
            ivBottom = findViewById(R.id.iv_video_bottom);
            clZoom = findViewById(R.id.cl_video_zoom);
            ivAmplify = findViewById(R.id.iv_video_amplify);
            ivReduce = findViewById(R.id.iv_video_reduce);
            clScreenShot = findViewById(R.id.cl_video_screen_shot);
            ivScreenshot = findViewById(R.id.iv_video_screen_shot);

            clOrientationControl.setOnClickListener(this);
            ivLeft.setOnClickListener(this);
            ivTop.setOnClickListener(this);
            ivRight.setOnClickListener(this);
            ivBottom.setOnClickListener(this);
            clZoom.setOnClickListener(this);
            ivAmplify.setOnClickListener(this);
            ivReduce.setOnClickListener(this);
            clScreenShot.setOnClickListener(this);
            ivScreenshot.setOnClickListener(this);
        }
    }

    /**
     * Steps 1 to 1.5, 2, 0.25, 0.5 and back to 1; any other value is left as is. Comparing 1.5 and
     * 0.25 as doubles still matches the float because both are exact in binary.
     */
    private void cycleSpeed() {
        if (1f == speed) {
            this.speed = 1.5f;
        } else if (1.5 == speed) {
            this.speed = 2f;
        } else if (2f == speed) {
            this.speed = 0.25f;
        } else if (0.25 == speed) {
            this.speed = 0.5f;
        } else if (0.5f == speed) {
            this.speed = 1f;
        }
        if (tvSpeed != null) {
            tvSpeed.setText(speed + "X");
        }
        // The new rate reaches playback only when a fullscreen window player exists; otherwise
        // just the label changes.
        GSYVideoView player = getFullWindowPlayer();
        if (player != null) {
            player.setSpeedPlaying(speed, true);
        }
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Called when leaving fullscreen: after the base class restores the inline player, the
        // state fields are copied back from the fullscreen instance, which the cast requires to be
        // a LandLayoutVideo.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            LandLayoutVideo sampleVideo = (LandLayoutVideo) gsyVideoPlayer;
            mSourcePosition = sampleVideo.mSourcePosition;
            mType = sampleVideo.mType;
            mTransformSize = sampleVideo.mTransformSize;
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base class builds the fullscreen copy with the fullscreen flag set, so its
        // getLayoutId and initView pick the control layout; the cast assumes that copy is this
        // class.
        LandLayoutVideo sampleVideo = (LandLayoutVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        sampleVideo.mSourcePosition = mSourcePosition;
        sampleVideo.mType = mType;
        sampleVideo.mTransformSize = mTransformSize;
        return sampleVideo;
    }

    /**
     * Takes a label like "1.5X": the last character is dropped and the rest parsed, so "1.5X"
     * plays at 1.5f. An empty string throws StringIndexOutOfBoundsException and a non-numeric
     * prefix NumberFormatException. this.speed is not changed here.
     */
    public void setSpeed(String speed) {
        if (null != playSpeedDialog && playSpeedDialog.isShowing()) {
            playSpeedDialog.dismiss();
        }
        GSYVideoView player = getFullWindowPlayer();
        if (player != null) {
            // No layout has a speed label, so tvSpeed may be unset.
            if (tvSpeed != null) {
                tvSpeed.setText(speed);
            }
            player.setSpeedPlaying(Float.parseFloat(speed.substring(0, speed.length() - 1)), true);
            ToastUtils.showShort("已切换" + speed + "倍速播放");
        }
    }

    private void takeScreenshot() {
        // taskShotPic grabs the current frame and calls onBitmap with it, or with null on failure.
        taskShotPic(new ScreenshotListener(this) {
            @Override
            public void onBitmap(final Bitmap bitmap) {
                // Cancelling the last timer first means a shot taken within four seconds of the
                // previous one still keeps its thumbnail a full four seconds.
                if (disposable != null && !disposable.isDisposed())
                    disposable.dispose();
                screenshot = bitmap;
                if (null != bitmap) {
                    // 子线程处理截图
                    new ObservableCreate<>(new LaunchAndScreenshotCallbacks(this, 12))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();

                    // The background task above gets this listener, which carries the player in
                    // video; the thumbnail is shown without waiting for that task.
                    ivScreenshot.setImageBitmap(bitmap);
                    ivScreenshot.setVisibility(View.VISIBLE);
                    // Fires once after four seconds to hide the thumbnail; onSubscribe stores the
                    // subscription for cancelling.
                    Observable.timer(4L, TimeUnit.SECONDS)
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposable = d;
                                }

                                @Override
                                public void onNext(Long o) {
                                    ivScreenshot.setVisibility(GONE);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    AppHelper.showToast(getContext(), "截图失败，请重试");
                }
            }
        }, true);
    }

    /**
     * The screenshot callback; the saving task reads the player back through video.
     */
    public abstract static class ScreenshotListener implements BitmapCallback {
        /**
         * Set once in the constructor: the player that took the shot.
         */
        public final LandLayoutVideo video;

        public ScreenshotListener(LandLayoutVideo video) {
            this.video = video;
        }
    }
}
