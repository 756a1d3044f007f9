/*
 * Gathers several UI callbacks (player view visibility, network response handling, pull-to-refresh
 * and an activity result) behind one object that holds a single source. Each method casts source
 * to the one type it works with, so an instance serves only the callback that fits the object it
 * was built with. accept further splits on mode into a message-delete response and an account
 * logout response. Response codes 200 and 401 are handled the same way in both branches: 200 runs
 * the success path and 401 goes to AuthHelper.handleUnauthorized.
 */
package com.google.android.exoplayer2.extractor.flac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.login.LoginActivity;
import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.agriculturalinformation.AgriculturalInformationSearchActivity;
import com.rentenia.zhinongassistant.personalcenter.AccountSecurityActivity;
import com.rentenia.zhinongassistant.response.GetInfoResponse;
import com.rentenia.zhinongassistant.response.LoginResponse;
import com.rentenia.zhinongassistant.response.TopResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import agri.ui.BannerObserver;
import agri.ui.ZhinongServiceFragment;
import agri.ui.MarketPriceObserver;

import api.ApiClient;

import auth.AuthHelper;

import event.RefreshEvent;

import app.player.callbacks.ViewVisibilityCallback;

import app.message.MessageTypeAdapter;

import session.SessionManager;

import org.greenrobot.eventbus.EventBus;
import util.AppHelper;

/**
 * Fields are reused across several interfaces; source must hold the type that the invoked method casts
 * it to, and only accept reads the mode.
 */
public final class DeleteResultAndRefreshCallbacks implements Consumer, ViewVisibilityCallback, OnRefreshListener, ActivityResultCallback {
    /**
     * 1 selects the message-type delete response; every other value selects the logout response.
     */
    public final int mode;
    /**
     * LotDetailsActivity, MessageTypeAdapter, AccountSecurityActivity, FlacStreamMetadata,
     * ZhinongServiceFragment or AgriculturalInformationSearchActivity, depending on which method
     * will be called.
     */
    public final Object source;

    public DeleteResultAndRefreshCallbacks(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public void onViewVisibilityChanged(View view, boolean isVisible) {
        // Forwards the view and its new visibility to the activity's lock-click handler.
        LotDetailsActivity.onPlayerLockClick((LotDetailsActivity) this.source, view, isVisible);
    }

    @Override
    public final void accept(Object response) {
        switch (mode) {
            case 1:
                MessageTypeAdapter messageTypeAdapter = (MessageTypeAdapter) source;
                TopResponse topResponse = (TopResponse) response;
                // Throws a NullPointerException at once if source is null.
                messageTypeAdapter.getClass();
                int code = topResponse.getCode();
                Context context = messageTypeAdapter.context;
                if (code == 200) {
                    AppHelper.showToast(context, R.string.successful_delete);
                    // A RefreshEvent goes to EventBus subscribers after a successful delete.
                    EventBus.getDefault().post(new RefreshEvent());
                    return;
                } else if (code == 401) {
                    AuthHelper.handleUnauthorized(context);
                    return;
                } else {
                    // Any code other than 200 or 401 shows the message text that the server sent
                    // back.
                    AppHelper.showToast(context, topResponse.getMsg());
                    return;
                }
            default:
                AccountSecurityActivity accountSecurityActivity = (AccountSecurityActivity) source;
                LoginResponse loginResponse = (LoginResponse) response;
                // Dismissed before the code is checked, so it closes on every outcome.
                accountSecurityActivity.dismiss();
                int logoutCode = loginResponse.getCode();
                if (logoutCode == 200) {
                    // The stored token is overwritten first. The login screen is then started
                    // before finishAllActivities runs, and the session is cleared last.
                    SPUtils.getInstance().put("token", "");
                    AppHelper.showToast(accountSecurityActivity, "注销成功");
                    accountSecurityActivity.startActivity(new Intent(accountSecurityActivity, LoginActivity.class));
                    ActivityUtils.finishAllActivities();
                    SessionManager.clear();
                    return;
                } else if (logoutCode == 401) {
                    AuthHelper.handleUnauthorized(accountSecurityActivity);
                    return;
                } else {
                    // Any code other than 200 or 401 only shows a failure toast; the token and
                    // session are kept.
                    AppHelper.showToast(accountSecurityActivity, "注销失败");
                    return;
                }
        }
    }

    // BinarySearchSeeker.SeekTimestampConverter is protected, so this class cannot implement it.
    public final long timeUsToTargetTime(long timeUs) {
        // Converts a time in microseconds into a sample number through the stream metadata; source
        // must be a FlacStreamMetadata.
        return ((FlacStreamMetadata) this.source).getSampleNumber(timeUs);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ZhinongServiceFragment serviceFragment = (ZhinongServiceFragment) this.source;
        serviceFragment.getClass();
        // Both requests below go through this one shared client instance.
        ApiClient apiClient = ApiClient.ApiClientHolder.INSTANCE;
        // Requests run on this scheduler and results are delivered on the main thread; both
        // requests share it.
        Scheduler scheduler = Schedulers.io();
        apiClient.apiService.getBannerList(SPUtils.getInstance().getString("token")).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new BannerObserver(serviceFragment));
        // The province id is read from the userinfo JSON stored in SPUtils; the other arguments
        // are fixed as shown.
        apiClient.apiService.getMarketPrices(SPUtils.getInstance().getString("token"), String.valueOf(GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), GetInfoResponse.class).getUser().getProvinceId()), "", 1, 100).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new MarketPriceObserver(serviceFragment));
        // Paging is reset to the first page and then loaded. The two requests above finish
        // asynchronously and may return before or after this load.
        serviceFragment.currentPage = 1;
        serviceFragment.loadPage(1);
    }

    @Override
    public final void onActivityResult(Object result) {
        AgriculturalInformationSearchActivity agriculturalInformationSearchActivity = (AgriculturalInformationSearchActivity) this.source;
        ActivityResult activityResult = (ActivityResult) result;
        agriculturalInformationSearchActivity.getClass();
        // Only a RESULT_OK result that carries data updates the list; cancelled results are
        // ignored.
        if (Activity.RESULT_OK == activityResult.getResultCode()) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                // A missing extra reads as 0. For example, a result that has viewCount but no
                // position updates the entry at position 0.
                agriculturalInformationSearchActivity.adapter.updateViewCount(intent.getIntExtra("position", 0), intent.getIntExtra("viewCount", 0));
            }
        }
    }
}
