/*
 * Bundles several unrelated callbacks into one class. The constructor stores a target object and
 * an int kind, and each interface method casts target to the type its action needs. Only accept
 * and onConfirm switch on kind; the other interface methods act on target alone. accept handles
 * server responses that RxJava subscriptions deliver on the main thread: plot detail for a park
 * map, article details opened as a detail screen, and logout. onConfirm starts the account
 * cancellation request and routes its errors to LaunchAndScreenshotCallbacks kind 10, whose
 * default branch handles them.
 */
package com.google.android.exoplayer2.analytics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.util.ListenerSet;
import com.rentenia.zhinongassistant.application.MyApplication;
import com.rentenia.zhinongassistant.launcher.LauncherActivity;
import com.rentenia.zhinongassistant.launcher.PrivacyCenterPopup;
import com.rentenia.zhinongassistant.login.LoginActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationDetailsActivity;
import com.rentenia.zhinongassistant.personalcenter.AccountSecurityActivity;
import com.rentenia.zhinongassistant.personalcenter.PersonalCenterActivity;
import com.rentenia.zhinongassistant.response.AgriculturalInformationDetailsResponse;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;
import com.rentenia.zhinongassistant.response.LoginResponse;
import com.rentenia.zhinongassistant.view.UpdatePopup;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import api.ApiClient;
import auth.AuthHelper;
import app.callbacks.MonitorVideoAdapter;
import app.player.callbacks.ViewVisibilityCallback;
import app.message.MessageListAdapter;
import adapter.ParkMapFragment;
import agri.ui.ZhinongServiceFragment;
import agriinfo.AgriInfoListFragment;
import session.SessionManager;
import errors.ErrorHandler;
import util.AppHelper;

// Shared callback: kind selects the action, target is the captured object.
public final class DetailAndAccountCallbacks implements ListenerSet.Event, Consumer, ViewVisibilityCallback, ActivityResultCallback, OnConfirmListener {
    /**
     * Picks the branch in accept and onConfirm. Any value that is not listed falls to the default
     * branch: in accept every kind other than 1, 3, 4 and 5 handles a logout response, and in
     * onConfirm every kind other than 7 runs the popup update.
     */
    public final int kind;
    /**
     * Captured target, cast to a different type per action; a mismatch between kind and the object
     * passed here shows up only as a ClassCastException when the callback fires.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, which is the reverse of the field order.
     */
    public DetailAndAccountCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.player.callbacks.ViewVisibilityCallback
    public final void onViewVisibilityChanged(View view, boolean isVisible) {
        // Orientation tracking is turned off while the view is visible and back on when it is
        // hidden. A null orientationUtils makes the call do nothing.
        OrientationUtils orientationUtils = ((MonitorVideoAdapter) this.target).orientationUtils;
        if (orientationUtils != null) {
            orientationUtils.setEnable(!isVisible);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            // The emitted value is ignored here. With both dismiss flags set to false, neither a
            // touch outside nor the back key closes the privacy popup.
            case 1:
                LauncherActivity launcherActivity = (LauncherActivity) target;
                PopupInfo popupInfo = new PopupInfo();
                Boolean bool = Boolean.FALSE;
                popupInfo.isDismissOnTouchOutside = bool;
                popupInfo.isDismissOnBackPressed = bool;
                PrivacyCenterPopup privacyCenterPopup = new PrivacyCenterPopup(launcherActivity, launcherActivity);
                privacyCenterPopup.popupInfo = popupInfo;
                privacyCenterPopup.show();
                return;
            // Used as an error consumer: the throwable is not inspected, and only the adapter's
            // context is handed to ErrorHandler.
            case 3:
                MessageListAdapter messageListAdapter = (MessageListAdapter) target;
                ErrorHandler.handle(messageListAdapter.context);
                return;
            case 4:
                ParkMapFragment parkMapFragment = (ParkMapFragment) target;
                FarmRalnoVanResponse farmRalnoVanResponse = (FarmRalnoVanResponse) value;
                int code = farmRalnoVanResponse.getCode();
                // Only 200 stores the plot detail; 401 goes to the unauthorized handler, and any
                // other code is dropped with no message and ralnoVan left as it was.
                if (200 == code) {
                    parkMapFragment.ralnoVan = farmRalnoVanResponse.getData();
                    return;
                } else if (code == 401) {
                    AuthHelper.handleUnauthorized(parkMapFragment.requireContext());
                    return;
                } else {
                    return;
                }
            // The requesting indicator is dismissed before the code is checked, so it closes for
            // every response code, including failures.
            case 5:
                ZhinongServiceFragment serviceFragment = (ZhinongServiceFragment) target;
                AgriculturalInformationDetailsResponse agriculturalInformationDetailsResponse = (AgriculturalInformationDetailsResponse) value;
                serviceFragment.dismissRequesting();
                int detailCode = agriculturalInformationDetailsResponse.getCode();
                if (detailCode == 200) {
                    AgriculturalInformationDetailsResponse.DataDTO data = agriculturalInformationDetailsResponse.getData();
                    // The detail response is copied field by field into a list row object, because
                    // that row type is what goes under the "item" extra. A field added to either
                    // DTO needs a matching setter call here, or the detail screen will not receive
                    // it.
                    GetAgriculturalInformationListResponse.RowsDTO rowsDTO = new GetAgriculturalInformationListResponse.RowsDTO();
                    rowsDTO.setCreateBy(data.getCreateBy());
                    rowsDTO.setCreateTime(data.getCreateTime());
                    rowsDTO.setUpdateBy(data.getUpdateBy());
                    rowsDTO.setUpdateTime(data.getUpdateTime());
                    rowsDTO.setRemark(data.getRemark());
                    rowsDTO.setId(data.getId());
                    rowsDTO.setTitle(data.getTitle());
                    rowsDTO.setSource(data.getSource());
                    rowsDTO.setUrl(data.getUrl());
                    rowsDTO.setContent(data.getContent());
                    rowsDTO.setAuthor(data.getAuthor());
                    rowsDTO.setImgUrl(data.getImgUrl());
                    rowsDTO.setVideoUrl(data.getVideoUrl());
                    rowsDTO.setViewCount(data.getViewCount());
                    rowsDTO.setLabel(data.getLabel());
                    rowsDTO.setType(data.getType());
                    rowsDTO.setStatus(data.getStatus());
                    rowsDTO.setRemarks(data.getRemarks());
                    rowsDTO.setDisplayFlag(data.getDisplayFlag());
                    rowsDTO.setDelFlag(data.getDelFlag());
                    Intent intent = new Intent(serviceFragment.requireContext(), AgriculturalInformationDetailsActivity.class);
                    intent.putExtra("item", rowsDTO);
                    serviceFragment.requireContext().startActivity(intent);
                    return;
                } else if (detailCode == 401) {
                    AuthHelper.handleUnauthorized(serviceFragment.requireContext());
                    return;
                } else {
                    ToastUtils.showShort(agriculturalInformationDetailsResponse.getMsg());
                    return;
                }
            // Handles the logout response. The progress indicator is dismissed and the server
            // message is toasted for every code, success included, before the code is checked.
            default:
                PersonalCenterActivity personalCenterActivity = (PersonalCenterActivity) target;
                LoginResponse loginResponse = (LoginResponse) value;
                personalCenterActivity.dismiss();
                int logoutCode = loginResponse.getCode();
                String msg = loginResponse.getMsg();
                Toast.makeText(MyApplication.appContext, msg, Toast.LENGTH_SHORT).show();
                if (logoutCode == 200) {
                    // On success the stored token is overwritten with an empty string, which the
                    // launcher treats as logged out. The login screen is then started before every
                    // open activity is finished and the session is cleared.
                    SPUtils.getInstance().put("token", "");
                    AppHelper.startActivity(personalCenterActivity, LoginActivity.class);
                    ActivityUtils.finishAllActivities();
                    SessionManager.clear();
                    return;
                } else if (logoutCode == 401) {
                    AuthHelper.handleUnauthorized(personalCenterActivity);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * The event time comes from target, and kind is unused, so one instance always reports the
     * same release event to each listener.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayerReleased((AnalyticsListener.EventTime) this.target);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        AgriInfoListFragment listFragment = (AgriInfoListFragment) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        // The view count changes only for RESULT_OK with a non-null Intent. If an extra is
        // missing, position and viewCount both default to 0, so the first row would receive a
        // count of 0.
        if (Activity.RESULT_OK == activityResult.getResultCode()) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                int position = intent.getIntExtra("position", 0);
                int viewCount = intent.getIntExtra("viewCount", 0);
                listFragment.adapter.updateViewCount(position, viewCount);
            }
        }
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public final void onConfirm() {
        switch (this.kind) {
            // Shows the progress indicator, then sends the stored token to cancelAccount on the io
            // scheduler and delivers the result on the main thread. Errors go to
            // LaunchAndScreenshotCallbacks kind 10, which falls to that class's default branch and
            // closes the indicator there.
            case 7:
                AccountSecurityActivity accountSecurityActivity = (AccountSecurityActivity) target;
                accountSecurityActivity.show();
                String token = SPUtils.getInstance().getString("token");
                Observable request = ApiClient.ApiClientHolder.INSTANCE.apiService.cancelAccount(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                com.google.android.exoplayer2.extractor.flac.DeleteResultAndRefreshCallbacks onNext = new com.google.android.exoplayer2.extractor.flac.DeleteResultAndRefreshCallbacks(accountSecurityActivity, 5);
                LaunchAndScreenshotCallbacks onError = new LaunchAndScreenshotCallbacks(accountSecurityActivity, 10);
                request.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            // Any kind other than 7 treats target as an UpdatePopup and starts its update.
            default:
                UpdatePopup.runUpdate((UpdatePopup) target);
                return;
        }
    }
}
