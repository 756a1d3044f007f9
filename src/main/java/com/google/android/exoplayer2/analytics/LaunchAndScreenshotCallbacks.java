/*
 * Another callback holder keyed by a target and a kind. It covers launch routing, banner clicks,
 * saving player screenshots, adaptive track selection, pull-to-refresh, an activity result and two
 * confirm dialogs. Only accept and onConfirm switch on kind; the other methods use target alone.
 * Several paths send an API request with the token stored in SPUtils on the io scheduler and
 * observe it on the main thread, wiring DetailAndAccountCallbacks or ActionDispatcher as
 * consumers. In turn, the default branch of accept is the error consumer for the account
 * cancellation that DetailAndAccountCallbacks starts.
 */
package com.google.android.exoplayer2.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.guide.GuideActivity;
import com.rentenia.zhinongassistant.launcher.LauncherActivity;
import com.rentenia.zhinongassistant.login.LoginActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.ScreenshotPreviewActivity;
import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.personalcenter.AccountSecurityActivity;
import com.rentenia.zhinongassistant.personalcenter.PersonalCenterActivity;
import com.rentenia.zhinongassistant.response.GetBannerListResponse;
import com.rentenia.zhinongassistant.video.LandLayoutVideo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Date;

import api.ApiClient;
import app.launcher.LauncherObserver;
import app.callbacks.ActionDispatcher;
import app.message.MessageTypeAdapter;
import agri.ui.BannerObserver;
import agri.ui.ZhinongServiceFragment;
import errors.ErrorHandler;
import util.AppHelper;

// Shared callback: kind selects the action, target is the captured object.
public final class LaunchAndScreenshotCallbacks implements TrackSelectionUtil.AdaptiveTrackSelectionFactory, Consumer, OnConfirmListener, OnRefreshListener, ActivityResultCallback, OnBannerListener, ObservableOnSubscribe {
    /**
     * In accept, kinds 3, 6 and 7 have their own branches and every other kind handles an
     * account-cancel error. In onConfirm, 4 deletes a screenshot and every other kind logs out.
     */
    public final int kind;
    public final Object target;

    public LaunchAndScreenshotCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(Object data, int position) {
        BannerObserver bannerObserver = (BannerObserver) this.target;
        GetBannerListResponse.RowsDTO rowsDTO = (GetBannerListResponse.RowsDTO) data;
        String jumpFlag = rowsDTO.getJumpFlag();
        // An empty jump flag does nothing; "0" loads article details by the banner URL and opens
        // them through DetailAndAccountCallbacks action 5, "1" opens the URL directly, and any other value is ignored.
        if (!TextUtils.isEmpty(jumpFlag)) {
            ZhinongServiceFragment serviceFragment = bannerObserver.fragment;
            if ("0".equals(jumpFlag)) {
                serviceFragment.showRequesting();
                String url = rowsDTO.getUrl();
                String token = SPUtils.getInstance().getString("token");
                // The banner's URL is sent as the key for the detail lookup. The indicator shown
                // just above is closed by DetailAndAccountCallbacks action 5 once a response
                // arrives.
                Observable request = ApiClient.ApiClientHolder.INSTANCE.apiService.getAgriculturalInformationDetails(token, url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                DetailAndAccountCallbacks onNext = new DetailAndAccountCallbacks(serviceFragment, 5);
                ActionDispatcher onError = new ActionDispatcher(serviceFragment, 2);
                request.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            } else if ("1".equals(jumpFlag)) {
                AppHelper.openWebPage(serviceFragment.requireContext(), "", rowsDTO.getUrl(), 1);
            }
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            // The emitted value is ignored. When no "guide" value is stored the default is true,
            // so the guide screen opens. Otherwise an empty or missing token opens the login
            // screen. Only when a token exists is user info fetched, and LauncherObserver handles
            // the result. The first two paths finish the launcher at once.
            case 3:
                LauncherActivity launcherActivity = (LauncherActivity) target;
                if (SPUtils.getInstance().getBoolean("guide", true)) {
                    AppHelper.startActivity(launcherActivity, GuideActivity.class);
                    launcherActivity.finish();
                    return;
                }
                String token = SPUtils.getInstance().getString("token");
                if (TextUtils.isEmpty(token)) {
                    AppHelper.startActivity(launcherActivity, LoginActivity.class);
                    launcherActivity.finish();
                    return;
                }
                ApiClient.ApiClientHolder.INSTANCE.apiService.getInfo(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LauncherObserver(launcherActivity));
                return;
            // Kinds 6 and 7 are plain error consumers: the throwable is ignored and only a context
            // reaches ErrorHandler.
            case 6:
                MessageTypeAdapter messageTypeAdapter = (MessageTypeAdapter) target;
                ErrorHandler.handle(messageTypeAdapter.context);
                return;
            case 7:
                Context context = (Context) target;
                ErrorHandler.handle(context);
                return;
            default:
                // The default branch serves as the error consumer of the account cancel request
                // made in DetailAndAccountCallbacks action 7, so it closes the progress indicator before handling the
                // error.
                AccountSecurityActivity accountSecurityActivity = (AccountSecurityActivity) target;
                accountSecurityActivity.dismiss();
                ErrorHandler.handle(accountSecurityActivity);
                return;
        }
    }

    // Saves the current screenshot as <Pictures>/<app name>截图_<timestamp>.png.
    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        LandLayoutVideo.ScreenshotListener screenshotListener = (LandLayoutVideo.ScreenshotListener) this.target;
        StringBuilder sb = new StringBuilder();
        // If external storage is not mounted or the Pictures directory is null, picturesPath stays
        // empty. The path then begins with "/" followed directly by the file name.
        String picturesPath = "";
        File externalStoragePublicDirectory;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && (externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)) != null) {
            picturesPath = externalStoragePublicDirectory.getAbsolutePath();
        }
        sb.append(picturesPath).append("/");
        String packageName = Utils.getApp().getPackageName();
        // appName stays empty when the package name is blank or the package lookup throws. In that
        // case the file name starts with 截图_.
        String appName = "";
        if (!StringUtils.isSpace(packageName)) {
            try {
                PackageManager packageManager = Utils.getApp().getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        sb.append(appName).append("截图_");
        Date date = new Date();
        // The timestamp has one-second resolution, so two screenshots taken in the same second get
        // the same path.
        String filePath = sb.append(TimeUtils.getSafeDateFormat("yyyyMMddHHmmss").format(date)).append(".png").toString();
        LandLayoutVideo video = screenshotListener.video;
        // The path is stored on the video before the write, so it is set even when there is no
        // bitmap and no file is written.
        video.filePath = filePath;
        String path = video.filePath;
        Bitmap bitmap = video.screenshot;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        byte[] bytes;
        if (bitmap == null) {
            bytes = null;
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG compression is lossless, and Android ignores the quality argument of 100 for
            // this format.
            bitmap.compress(format, 100, stream);
            bytes = stream.toByteArray();
        }
        File file = FileUtils.getFileByPath(path);
        // A null screenshot yields null bytes, so nothing is written and no file is created.
        if (bytes != null) {
            FileIOUtils.writeFileFromIS(file, new ByteArrayInputStream(bytes));
        }
    }

    /**
     * Wraps the single definition in a one-element array, passes null for the other three
     * arguments and returns element 0 of the result. kind is not used.
     */
    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // The factory's own adaptive callback, reached through its public entry point; a
        // definition handed to an adaptive factory always has more than one track.
        return ((RandomTrackSelection.Factory) this.target).createTrackSelections(new ExoTrackSelection.Definition[] {definition}, null, null, null)[0];
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Every pull reloads the alarm messages. The RefreshLayout argument and kind are ignored.
        MessageAlarmActivity messageAlarmActivity = (MessageAlarmActivity) this.target;
        messageAlarmActivity.loadAlarmMessages();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ZhinongServiceFragment serviceFragment = (ZhinongServiceFragment) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        // Same handling as AgriInfoListFragment: only RESULT_OK with data updates the view count,
        // and "position" defaults to 0.
        if (Activity.RESULT_OK == activityResult.getResultCode()) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                int position = intent.getIntExtra("position", 0);
                int viewCount = intent.getIntExtra("viewCount", 0);
                serviceFragment.adapter.updateViewCount(position, viewCount);
            }
        }
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public final void onConfirm() {
        switch (this.kind) {
            // Deletes the screenshot at imagePath. On success a toast is shown and the preview
            // closes; on failure a different toast is shown and the preview stays open.
            case 4:
                ScreenshotPreviewActivity screenshotPreviewActivity = (ScreenshotPreviewActivity) target;
                if (FileUtils.delete(screenshotPreviewActivity.imagePath)) {
                    AppHelper.showToast(screenshotPreviewActivity, R.string.successful_delete);
                    screenshotPreviewActivity.finish();
                    return;
                }
                AppHelper.showToast(screenshotPreviewActivity, R.string.failed_delete);
                return;
            default:
                // Shows the progress indicator, then sends the stored token to logout. Errors from
                // the request go to ActionDispatcher kind 4.
                PersonalCenterActivity personalCenterActivity = (PersonalCenterActivity) target;
                personalCenterActivity.show();
                String token = SPUtils.getInstance().getString("token");
                Observable request = ApiClient.ApiClientHolder.INSTANCE.apiService.logout(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // DetailAndAccountCallbacks action 8 falls to its default branch, which handles the logout response.
                DetailAndAccountCallbacks onNext = new DetailAndAccountCallbacks(personalCenterActivity, 8);
                ActionDispatcher onError = new ActionDispatcher(personalCenterActivity, 4);
                request.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
        }
    }
}
