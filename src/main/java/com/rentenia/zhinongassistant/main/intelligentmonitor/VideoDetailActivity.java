/*
 * Plays the video stream of one monitor passed in the "item" extra. It lets the user steer that
 * device, take screenshots and open the latest one in ScreenshotPreviewActivity. initView fills
 * the header from the item, attaches onClick to every control, configures the GSY video player and
 * registers with EventBus, and onEvent turns MessageCountEvent into the title-bar message badge.
 * Direction and zoom buttons send the device number plus two code strings through
 * LoadingRequestHelper. The screenshot button first checks storage permission and then asks the
 * player for a frame. The static helpers act on an activity passed in as an argument. onDestroy
 * unregisters from EventBus and releases the players, and onPause and onResume pause and resume
 * playback with the page.
 */
package com.rentenia.zhinongassistant.main.intelligentmonitor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.VideoDetailBinding;

import event.MessageCountEvent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.BarUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.rentenia.zhinongassistant.video.LandLayoutVideo;
import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.callbacks.ActionDispatcher;
import app.callbacks.NavigationClickListener;
import app.callbacks.PopupClickListener;
import app.callbacks.LoadingRequestHelper;
import app.callbacks.HideProgressObserver;
import app.callbacks.VideoScreenshotSaver;
import app.message.MessageCountRefresher;

import listeners.ViewClickListener;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import util.AppHelper;

/**
 * 视频详情页面
 */
public class VideoDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Parcelable item read in initView. Its name, number and URL feed the header, the player and
     * every device command sent from onClick.
     */
    public FarmRalnoVanResponse.DataDTO.MonitorListDTO monitorItem;
    /**
     * Last bitmap passed to onScreenshotTaken. It is null when that capture failed.
     */
    public Bitmap screenshot;
    /**
     * Path of the saved screenshot that the thumbnail opens. An empty or null value makes
     * thumbnail taps do nothing.
     */
    public String screenshotPath;
    public Disposable disposable;

    /**
     * Created in initView once the player exists. enterFullscreen uses it without a null check, so
     * it needs initView to have run first.
     */
    public OrientationUtils orientationUtils;

    /**
     * Asks OrientationUtils to rotate the screen before the player switches to its fullscreen
     * window.
     */
    public static void enterFullscreen(VideoDetailActivity activity) {
        activity.orientationUtils.resolveByClick();
        ((VideoDetailBinding) activity.viewBinding).videoPlayer.startWindowFullscreen(activity, false, true);
    }

    /**
     * Handles a captured frame. Any still-active earlier subscription is disposed first, and the
     * bitmap is stored even when null. A non-null frame is processed by VideoScreenshotSaver on
     * the io scheduler with results observed on the main thread, then shown in the thumbnail. A
     * 4-second timer then notifies HideProgressObserver. A null frame only shows a "screenshot
     * failed, please retry" toast.
     */
    public static void onScreenshotTaken(VideoDetailActivity activity, Bitmap bitmap) {
        Disposable disposable = activity.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            activity.disposable.dispose();
        }
        activity.screenshot = bitmap;
        if (bitmap != null) {
            VideoScreenshotSaver saver = new VideoScreenshotSaver(activity);
            // subscribe() is called without handlers, so any error raised by the saver has no
            // observer here.
            Observable.create(saver).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
            ((VideoDetailBinding) activity.viewBinding).screenshotImage.setImageBitmap(activity.screenshot);
            ((VideoDetailBinding) activity.viewBinding).screenshotImage.setVisibility(View.VISIBLE);
            // 4 秒后回调
            Observable.timer(4L, TimeUnit.SECONDS).subscribe(new HideProgressObserver(activity));
        } else {
            AppHelper.showToast(activity, "截图失败，请重试。");
        }
    }

    /**
     * Returns the binding uncast, and callers cast it to VideoDetailBinding themselves.
     */
    public static ViewBinding getBinding(VideoDetailActivity activity) {
        return activity.viewBinding;
    }

    // 截屏
    public final void takeScreenshot() {
        ((VideoDetailBinding) viewBinding).videoPlayer.taskShotPic(new VideoScreenshotSaver(this), true);
    }

    @Override
    public final ViewBinding getViewBinding() {
        // The layout is inflated with no parent, so its root is the ConstraintLayout that the
        // binding wraps.
        View view = getLayoutInflater().inflate(R.layout.activity_video_detail, null, false);
        // id tracks the view currently being looked up, so the exception at the end names the
        // first one that is missing. For example, a layout lacking the player reports R.id.player.
        int id = R.id.clControl;
        ConstraintLayout controlLayout = ViewBindings.findChildViewById(view, R.id.clControl);
        if (controlLayout != null) {
            id = R.id.ivAmplify;
            ImageView amplifyImage = ViewBindings.findChildViewById(view, R.id.ivAmplify);
            if (amplifyImage != null) {
                id = R.id.ivBottom;
                ImageView bottomImage = ViewBindings.findChildViewById(view, R.id.ivBottom);
                if (bottomImage != null) {
                    id = R.id.ivLeft;
                    ImageView leftImage = ViewBindings.findChildViewById(view, R.id.ivLeft);
                    if (leftImage != null) {
                        id = R.id.ivOrientation;
                        // ivOrientation is only required to exist. It is not kept in the binding,
                        // and neither are ivZoom, llVideoInfo or tvTime below.
                        if (ViewBindings.findChildViewById(view, R.id.ivOrientation) != null) {
                            id = R.id.ivReduce;
                            ImageView reduceImage = ViewBindings.findChildViewById(view, R.id.ivReduce);
                            if (reduceImage != null) {
                                id = R.id.ivRight;
                                ImageView rightImage = ViewBindings.findChildViewById(view, R.id.ivRight);
                                if (rightImage != null) {
                                    id = R.id.ivScreenshot;
                                    ImageView screenshotImage = ViewBindings.findChildViewById(view, R.id.ivScreenshot);
                                    if (screenshotImage != null) {
                                        id = R.id.ivTop;
                                        ImageView topImage = ViewBindings.findChildViewById(view, R.id.ivTop);
                                        if (topImage != null) {
                                            id = R.id.ivZoom;
                                            if (ViewBindings.findChildViewById(view, R.id.ivZoom) != null) {
                                                id = R.id.line;
                                                View headerView = ViewBindings.findChildViewById(view, R.id.line);
                                                if (headerView != null) {
                                                    id = R.id.line2;
                                                    View dividerView = ViewBindings.findChildViewById(view, R.id.line2);
                                                    if (dividerView != null) {
                                                        id = R.id.llVideoInfo;
                                                        if (ViewBindings.findChildViewById(view, R.id.llVideoInfo) != null) {
                                                            id = R.id.player;
                                                            LandLayoutVideo videoPlayer = ViewBindings.findChildViewById(view,
                                                                    R.id.player);
                                                            if (videoPlayer != null) {
                                                                id = R.id.titleBarLayout;
                                                                TitleBarLayout titleBar = ViewBindings.findChildViewById(view,
                                                                        R.id.titleBarLayout);
                                                                if (titleBar != null) {
                                                                    id = R.id.tvEquipmentNo;
                                                                    TextView numberText = ViewBindings.findChildViewById(view,
                                                                            R.id.tvEquipmentNo);
                                                                    if (numberText != null) {
                                                                        id = R.id.tvMonitorName;
                                                                        TextView nameText = ViewBindings.findChildViewById(view,
                                                                                R.id.tvMonitorName);
                                                                        if (nameText != null) {
                                                                            id = R.id.tvOrientationControl;
                                                                            TextView controlText = ViewBindings.findChildViewById(view,
                                                                                    R.id.tvOrientationControl);
                                                                            if (controlText != null) {
                                                                                id = R.id.tvScreenShot;
                                                                                TextView screenshotText = ViewBindings.findChildViewById(view,
                                                                                        R.id.tvScreenShot);
                                                                                if (screenshotText != null) {
                                                                                    id = R.id.tvTime;
                                                                                    if (ViewBindings.findChildViewById(view, R.id.tvTime) != null) {
                                                                                        // The views are passed by position, so this order
                                                                                        // must match the parameter order of
                                                                                        // VideoDetailBinding's constructor.
                                                                                        return new VideoDetailBinding((ConstraintLayout) view,
                                                                                                controlLayout, amplifyImage, bottomImage,
                                                                                                leftImage, reduceImage, rightImage,
                                                                                                screenshotImage, topImage, headerView,
                                                                                                dividerView, videoPlayer, titleBar,
                                                                                                numberText, nameText, controlText,
                                                                                                screenshotText);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required child view is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Pushes the title bar below the status bar. It then paints the status bar white with dark
        // icons so they stay readable.
        BarUtils.addMarginTopEqualStatusBarHeight(((VideoDetailBinding) viewBinding).titleBar);
        BarUtils.setStatusBarColor(this, getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        // 注册EventBus
        EventBus.getDefault().register(this);
        // If the extra is missing, getParcelableExtra returns null and the very next line throws
        // NullPointerException.
        monitorItem = getIntent().getParcelableExtra("item");
        ((VideoDetailBinding) viewBinding).nameText.setText(monitorItem.getName());
        ((VideoDetailBinding) viewBinding).numberText.setText("(设备编号：" + monitorItem.getNumber() + ")");
        ((VideoDetailBinding) viewBinding).titleBar.setLeftImgOnClickListener(new PopupClickListener(this, 0));
        ((VideoDetailBinding) viewBinding).titleBar.setRightMoreImgOnClickListener(new NavigationClickListener(this, 1));
        ((VideoDetailBinding) viewBinding).controlText.setOnClickListener(this);
        ((VideoDetailBinding) viewBinding).leftImage.setOnClickListener(this);
        ((VideoDetailBinding) viewBinding).upImage.setOnClickListener(this);
        ((VideoDetailBinding) viewBinding).rightImage.setOnClickListener(this);
        ((VideoDetailBinding) viewBinding).downImage.setOnClickListener(this);
        ((VideoDetailBinding) viewBinding).zoomInImage.setOnClickListener(this);
        ((VideoDetailBinding) viewBinding).zoomOutImage.setOnClickListener(this);
        ((VideoDetailBinding) viewBinding).screenshotText.setOnClickListener(this);
        ((VideoDetailBinding) viewBinding).screenshotImage.setOnClickListener(this);
        // Created before the player callbacks are attached. onQuitFullscreen and onPrepared still
        // null-check it.
        orientationUtils = new OrientationUtils(this, ((VideoDetailBinding) viewBinding).videoPlayer);
        //设置播放的URL
        ((VideoDetailBinding) viewBinding).videoPlayer.setUp(monitorItem.getUrl(), true, monitorItem.getName());
        // The player's built-in title and back button are hidden. The page shows the monitor name
        // and its own title bar instead.
        TextView titleTextView = ((VideoDetailBinding) viewBinding).videoPlayer.getTitleTextView();
        titleTextView.setVisibility(View.GONE);
        ImageView backIV = ((VideoDetailBinding) viewBinding).videoPlayer.getBackButton();
        backIV.setVisibility(View.GONE);
        // Centre-cropped placeholder image shown by the player before the stream starts.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.intelligent_monitor_video_bg_normal);
        ((VideoDetailBinding) viewBinding).videoPlayer.setThumbImageView(imageView);
        //是否开启自动旋转
        ((VideoDetailBinding) viewBinding).videoPlayer.setRotateViewAuto(false);
        ((VideoDetailBinding) viewBinding).videoPlayer.setLockLand(false);
        ((VideoDetailBinding) viewBinding).videoPlayer.setAutoFullWithSize(false);
        ((VideoDetailBinding) viewBinding).videoPlayer.setReleaseWhenLossAudio(false);
        ((VideoDetailBinding) viewBinding).videoPlayer.setShowFullAnimation(false);
        //是否可以滑动界面改变进度，声音等
        ((VideoDetailBinding) viewBinding).videoPlayer.setIsTouchWiget(false);
        ((VideoDetailBinding) viewBinding).videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            // Of all these callbacks, only onQuitFullscreen and onPrepared do anything. The rest
            // are empty overrides the interface requires.
            @Override
            public void onStartPrepared() {
            }

            @Override
            public void onClickStartIcon() {
            }

            @Override
            public void onClickStartError() {

            }

            @Override
            public void onPlayError(Object... objects) {

            }

            @Override
            public void onQuitFullscreen() {
                //旋转回来
                if (orientationUtils != null) {
                    // Returns the screen to portrait after the player leaves fullscreen.
                    orientationUtils.backToProtVideo();
                }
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
            public void onPrepared(String url, Object... objects) {
                if (orientationUtils != null) {
                    // Orientation handling is switched on only once the stream is prepared.
                    // Rotating before playback therefore has no effect through this object.
                    orientationUtils.setEnable(true);
                }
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
            public void onClickStartThumb() {

            }

            @Override
            public void onClickBlank() {

            }

            @Override
            public void onClickBlankFullscreen() {

            }
        });
        ((VideoDetailBinding) viewBinding).videoPlayer.setLockClickListener(new ActionDispatcher(this, 0));
        //设置全屏按键功能
        ((VideoDetailBinding) viewBinding).videoPlayer.getFullscreenButton().setOnClickListener(new ViewClickListener(this, 2));
        // Runs after EventBus registration, so onEvent is already subscribed when any
        // MessageCountEvent arrives.
        MessageCountRefresher.refresh(this);
    }

    @Override
    public final void onBackPressed() {
        ((VideoDetailBinding) viewBinding).videoPlayer.setVideoAllCallBack(null);
        // The player callback is cleared before the default back handling. After that, none of its
        // methods run for this activity.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // A single listener serves all controls, so the branch is chosen by the clicked view's id.
        int id = v.getId();
        if (id == R.id.tvOrientationControl) {
            // Toggles the direction panel. The selected state of the control text mirrors whether
            // the panel is visible.
            if (((VideoDetailBinding) viewBinding).controlLayout.getVisibility() == View.VISIBLE) {
                ((VideoDetailBinding) viewBinding).controlText.setSelected(false);
                ((VideoDetailBinding) viewBinding).controlLayout.setVisibility(View.GONE);
            } else {
                ((VideoDetailBinding) viewBinding).controlText.setSelected(true);
                ((VideoDetailBinding) viewBinding).controlLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.ivAmplify) {
            // Each command sends the device number and two codes. Zoom buttons pass "1" as the
            // first code and direction buttons pass "0". The second code picks the button within
            // its group: amplify "0" and reduce "1"; top "0", bottom "1", left "2" and right "3".
            LoadingRequestHelper.submitWithLoading(this, monitorItem.getNumber(), "1", "0");
        } else if (id == R.id.ivBottom) {
            LoadingRequestHelper.submitWithLoading(this, monitorItem.getNumber(), "0", "1");
        } else if (id == R.id.ivReduce) {
            LoadingRequestHelper.submitWithLoading(this, monitorItem.getNumber(), "1", "1");
        } else if (id == R.id.ivLeft) {
            LoadingRequestHelper.submitWithLoading(this, monitorItem.getNumber(), "0", "2");
        } else if (id == R.id.ivRight) {
            LoadingRequestHelper.submitWithLoading(this, monitorItem.getNumber(), "0", "3");
        } else if (id == R.id.ivTop) {
            LoadingRequestHelper.submitWithLoading(this, monitorItem.getNumber(), "0", "0");
        } else if (id == R.id.tvScreenShot) {
            // With the permission already granted, the frame is taken at once. Otherwise a request
            // is made, and its callback either takes the frame or explains why the feature is
            // blocked.
            if (PermissionUtils.isGranted("STORAGE")) {
                takeScreenshot();
            } else {
                String[] permissions = {"STORAGE"};
                PermissionUtils utils = PermissionUtils.permission(permissions);
                utils.request();
                utils.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public final void onDenied() {
                        // Shown when the user refuses. The popup titled "request permission" asks
                        // for storage access. Its cancel button reads "cancel" and its confirm
                        // button reads "go to settings".
                        PopupInfo popupInfo = new PopupInfo();
                        com.google.android.exoplayer2.drm.PermissionSettingsConfirmListener confirmListener = new com.google.android.exoplayer2.drm.PermissionSettingsConfirmListener(7);
                        com.google.android.exoplayer2.PermissionDialogCancelListener cancelListener = new com.google.android.exoplayer2.PermissionDialogCancelListener(15);
                        ConfirmPopupView popupView = new ConfirmPopupView(VideoDetailActivity.this, 0);
                        popupView.setTitleContent("申请权限", "该功能需要手机存储权限，请允许。", null);
                        popupView.setCancelText("取消");
                        popupView.setConfirmText("去设置");
                        popupView.setListener(confirmListener, cancelListener);
                        popupView.isHideCancel = false;
                        popupView.popupInfo = popupInfo;
                        popupView.show();
                    }

                    @Override
                    public final void onGranted() {
                        // Same capture path as the already-granted branch.
                        VideoDetailActivity.this.takeScreenshot();
                    }
                });
            }
        } else if (id == R.id.ivScreenshot) {
            // Taps on the thumbnail are ignored until a saved path exists.
            if (TextUtils.isEmpty(screenshotPath)) {
                return;
            }
            ((VideoDetailBinding) viewBinding).screenshotImage.setVisibility(View.GONE);
            // Opens the preview page with the saved path under the "path" key that
            // ScreenshotPreviewActivity reads.
            Intent intent = new Intent(this, ScreenshotPreviewActivity.class);
            intent.putExtra("path", screenshotPath);
            startActivity(intent);
            // Clearing the path means a second tap does nothing until a new screenshot is saved.
            screenshotPath = "";
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 解绑EventBus
        EventBus.getDefault().unregister(this);
        // Releases the player through GSYVideoManager's static manager. It then drops the
        // orientation listener only if initView created it.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    // 监听EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent event) {
        // getCount must hold a decimal integer. A null or non-numeric value makes parseInt throw
        // NumberFormatException.
        String isDisturb = event.data.getIsDisturb();
        int messageCount = Integer.parseInt(event.data.getCount());
        // In the "1" mode, only the dot shows, and only when the count is positive. Otherwise the
        // dot is hidden and the number shows when positive. For a count of 5, mode "1" shows the
        // dot alone, while any other mode shows the number 5.
        if ("1".equals(isDisturb)) {
            ((VideoDetailBinding) viewBinding).titleBar.setMessagePromptVisible(messageCount > 0);
            ((VideoDetailBinding) viewBinding).titleBar.setMessagePromptNumberVisible(messageCount, false);
        } else {
            ((VideoDetailBinding) viewBinding).titleBar.setMessagePromptVisible(false);
            ((VideoDetailBinding) viewBinding).titleBar.setMessagePromptNumberVisible(messageCount, messageCount > 0);
        }
    }

    @Override
    public final void onPause() {
        // Playback pauses whenever the page leaves the foreground and resumes in onResume.
        super.onPause();
        ((VideoDetailBinding) viewBinding).videoPlayer.onVideoPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((VideoDetailBinding) viewBinding).videoPlayer.onVideoResume();
    }
}
