package com.google.android.exoplayer2.offline;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.rentenia.zhinongassistant.main.message.MessageListActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.marketconditions.MarketConditionsActivity;
import com.youth.banner.listener.OnBannerListener;

import adapter.ParkMapFragment;
import agri.ui.ZhinongServiceFragment;
import agri.ui.MarketPriceObserver;
import util.AppHelper;

// Shared callback: kind selects the action, target is the captured object.
public final class SettingsResultAndBannerCallbacks implements ActivityResultCallback, OnBannerListener {
    /**
     * 1 is the notification-settings result of MessageListActivity, 2 the alarm banner of
     * ParkMapFragment and 4 the price banner of the Zhinong-service tab.
     */
    public final int kind;
    public final Object target;

    public SettingsResultAndBannerCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // This ignores kind, so target must be a MessageListActivity whenever this object receives
        // activity results.
        MessageListActivity messageListActivity = (MessageListActivity) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        // The settings screen hands back the flags it now holds, so the gear opens it in that state
        // next time; a cancelled result leaves them as they were.
        if (Activity.RESULT_OK == activityResult.getResultCode()) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                // getStringExtra returns null for a missing extra, so an OK result without "isTop"
                // or "isDisturb" sets that flag to null.
                messageListActivity.topFlag = intent.getStringExtra("isTop");
                messageListActivity.disturbFlag = intent.getStringExtra("isDisturb");
            }
        }
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(Object data, int position) {
        // data and position are unused, so every item of one banner does the same thing. Kinds
        // other than 2 and 4 ignore the click.
        switch (this.kind) {
            case 2:
                // Only the first role is checked, so userInfo must hold at least one role; an
                // empty list throws.
                ParkMapFragment parkMapFragment = (ParkMapFragment) this.target;
                // Every item opens the park's alarm records, the same page the plot details banner
                // opens for one plot; the "user" role sees its own park.
                String parkId = "user".equals(parkMapFragment.userInfo.getRoles().get(0))
                        ? String.valueOf(parkMapFragment.userInfo.getUser().getFarmParkId())
                        : String.valueOf(parkMapFragment.currentPark.getId());
                // The plotId parameter is sent with no value.
                AppHelper.openMessageWebPage(parkMapFragment.requireContext(), "设备提示与报警记录", "https://portal.example:8029/app/#/pages/alarm-record/alarm-record?orign=android&parkId=" + parkId + "&plotId=");
                return;
            // For this kind the target is a MarketPriceObserver, and the fragment is reached
            // through it.
            case 4:
                // A price item opens the full market prices screen, as "更多" does.
                ZhinongServiceFragment serviceFragment = ((MarketPriceObserver) this.target).fragment;
                serviceFragment.startActivity(new Intent(serviceFragment.getContext(), MarketConditionsActivity.class));
                return;
        }
    }
}
