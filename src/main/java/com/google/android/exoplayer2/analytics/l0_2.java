package com.google.android.exoplayer2.analytics;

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

// Shared callback: a selects the action, b is the captured target.
public final class l0_2 implements ListenerSet.Event, Consumer, ViewVisibilityCallback, ActivityResultCallback, OnConfirmListener {
    /**
     * Selects which action runs in accept and onConfirm; accept has its own default branch and
     * onConfirm has another, so the same code means different things per method.
     */
    public final int a;
    /**
     * Captured target, cast to a different type per action; a mismatch between a and the object
     * passed here shows up only as a ClassCastException when the callback fires.
     */
    public final Object b;

    public l0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // app.player.callbacks.ViewVisibilityCallback
    public final void onViewVisibilityChanged(View view, boolean z) {
        // Rotation handling is turned off while the view is visible and back on when it hides; no
        // change is made if the adapter has no OrientationUtils yet.
        OrientationUtils orientationUtils = ((MonitorVideoAdapter) this.b).orientationUtils;
        if (orientationUtils != null) {
            orientationUtils.setEnable(!z);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Codes 1, 3, 4 and 5 have their own branches; every other code, including 8 as used by
        // the logout flow, falls to the default branch.
        int i = this.a;
        Object obj2 = this.b;
        switch (i) {
            case 1:
                LauncherActivity launcherActivity = (LauncherActivity) obj2;
                PopupInfo popupInfo = new PopupInfo();
                Boolean bool = Boolean.FALSE;
                // Both popup flags are set to false before show(), so the privacy popup is built
                // with those options off.
                popupInfo.isDismissOnTouchOutside = bool;
                popupInfo.isDismissOnBackPressed = bool;
                PrivacyCenterPopup privacyCenterPopup = new PrivacyCenterPopup(launcherActivity, launcherActivity);
                privacyCenterPopup.popupInfo = popupInfo;
                privacyCenterPopup.show();
                return;
            case 3:
                MessageListAdapter messageListAdapter = (MessageListAdapter) obj2;
                ErrorHandler.handle(messageListAdapter.context);
                return;
            case 4:
                ParkMapFragment parkMapFragment = (ParkMapFragment) obj2;
                FarmRalnoVanResponse farmRalnoVanResponse = (FarmRalnoVanResponse) obj;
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
            case 5:
                ZhinongServiceFragment bannerPresenter = (ZhinongServiceFragment) obj2;
                AgriculturalInformationDetailsResponse agriculturalInformationDetailsResponse = (AgriculturalInformationDetailsResponse) obj;
                // The requesting indicator is dismissed before the code is checked, so it closes
                // on success, 401 and error alike.
                bannerPresenter.dismissRequesting();
                int detailCode = agriculturalInformationDetailsResponse.getCode();
                if (detailCode == 200) {
                    AgriculturalInformationDetailsResponse.DataDTO data = agriculturalInformationDetailsResponse.getData();
                    // The detail response is copied field by field into a list row because the
                    // details screen takes its "item" extra in the list row type; a field added to
                    // one DTO must be copied here too or it arrives empty.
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
                    Intent intent = new Intent(bannerPresenter.requireContext(), AgriculturalInformationDetailsActivity.class);
                    intent.putExtra("item", rowsDTO);
                    bannerPresenter.requireContext().startActivity(intent);
                    return;
                } else if (detailCode == 401) {
                    AuthHelper.handleUnauthorized(bannerPresenter.requireContext());
                    return;
                } else {
                    ToastUtils.showShort(agriculturalInformationDetailsResponse.getMsg());
                    return;
                }
            default:
                PersonalCenterActivity personalCenterActivity = (PersonalCenterActivity) obj2;
                LoginResponse loginResponse = (LoginResponse) obj;
                // The progress indicator closes first, and the server message is toasted whatever
                // the code, including on success.
                personalCenterActivity.dismiss();
                int logoutCode = loginResponse.getCode();
                String msg = loginResponse.getMsg();
                Toast.makeText(MyApplication.appContext, msg, 0).show();
                if (logoutCode == 200) {
                    // On a successful logout the stored token is emptied before the login screen
                    // opens, so the launcher check for an empty token will route to login on the
                    // next start.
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

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerReleased((AnalyticsListener.EventTime) this.b);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        AgriInfoListFragment agriInfoController = (AgriInfoListFragment) this.b;
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK; a cancelled result or a result with no data leaves the view
        // counts unchanged.
        if (-1 == activityResult.getResultCode()) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                // A missing "position" extra defaults to 0, which updates the first row.
                int intExtra = intent.getIntExtra("position", 0);
                int intExtra2 = intent.getIntExtra("viewCount", 0);
                agriInfoController.adapter.updateViewCount(intExtra, intExtra2);
            }
        }
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public final void onConfirm() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 7:
                AccountSecurityActivity accountSecurityActivity = (AccountSecurityActivity) obj;
                accountSecurityActivity.show();
                // The token is read at confirm time, after the progress indicator is shown; the
                // request runs on the IO scheduler and its result is delivered on the main thread.
                String token = SPUtils.getInstance().getString("token");
                Observable remoteSingle = ApiClient.ApiClientHolder.INSTANCE.apiService.cancelAccount(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                com.google.android.exoplayer2.extractor.flac.a_2 onNext = new com.google.android.exoplayer2.extractor.flac.a_2(accountSecurityActivity, 5);
                q_2 onError = new q_2(accountSecurityActivity, 10);
                remoteSingle.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            default:
                UpdatePopup.runUpdate((UpdatePopup) obj);
                return;
        }
    }
}
