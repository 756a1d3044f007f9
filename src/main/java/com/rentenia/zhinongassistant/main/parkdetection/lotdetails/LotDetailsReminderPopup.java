/*
 * Centered reminder popup for one plot that offers three actions. Close only dismisses. Alarm
 * settings schedules the dismiss and opens the plot's alarm settings web page. Don't remind stores
 * true under "lot_details_reminder" in shared preferences and closes. The static methods are
 * handed a popup and pass the click on to that popup's private handler.
 */
package com.rentenia.zhinongassistant.main.parkdetection.lotdetails;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.animator.PopupAnimator;
import util.AppHelper;

public class LotDetailsReminderPopup extends CenterPopupView {
    /**
     * Fixed when the popup is built; only the alarm settings address uses it.
     */
    private int plotId;

    public LotDetailsReminderPopup(Context context, int plotId) {
        super(context);
        this.plotId = plotId;
    }

    // Entry points used by the shared click listener classes
    public static void onCloseClick(LotDetailsReminderPopup popup, View view) {
        popup.onCloseClick(view);
    }

    public static void onAlarmSettingClick(LotDetailsReminderPopup popup, View view) {
        popup.onAlarmSettingClick(view);
    }

    public static void onDontRemindClick(LotDetailsReminderPopup popup, View view) {
        popup.onDontRemindClick(view);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.lot_details_reminder_popup;
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageButton imgBtnClose = findViewById(R.id.ivClose);
        TextView txtAlarmSetting = findViewById(R.id.tvAlarmSettings);
        TextView txtDontRemind = findViewById(R.id.dont_remind);
        imgBtnClose.setOnClickListener(this::onCloseClick);
        txtAlarmSetting.setOnClickListener(this::onAlarmSettingClick);
        txtDontRemind.setOnClickListener(this::onDontRemindClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onAlarmSettingClick(View v) {
        // 启动另一个页面之前先关闭该页面
        delayDismiss(500);
        // plotId is appended as the last query parameter, so plotId 12 ends the address with
        // plotId=12.
        AppHelper.openWebPage(getContext(), "报警设置",
                "https://farm-portal.example:8029/app/#/pages/alarm-setting/alarm-setting?plotId=" + plotId, 1);
    }

    private void onDontRemindClick(View v) {
        // Stored before the dismiss. This popup itself never reads the flag.
        SPUtils.getInstance().put("lot_details_reminder", true);
        dismiss();
    }
}
