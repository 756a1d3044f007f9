/*
 * Shows the farm-management web page in a WebView under a title bar, and keeps that bar in step
 * with EventBus events. onViewCreated registers for events, wires the bar buttons to the
 * personal-center and message screens, exposes two JavaScript bridges, loads the page and calls
 * MessageCountRefresher. Message-count and version events then set the bar's badges and update
 * marker, while park-selection events reload the page. Registration lasts until onDestroy.
 */
package com.rentenia.zhinongassistant.main.agriculturalmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.AgriculturalManagementBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.AppUtils;
import com.rentenia.zhinongassistant.base.BaseFragment;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidNextPage;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidPostToken;
import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.personalcenter.PersonalCenterActivity;
import com.rentenia.zhinongassistant.response.MessageCountResponse;
import com.tencent.smtt.sdk.WebChromeClient;

import app.message.MessageCountRefresher;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import util.AppHelper;

/**
 * 智慧农业管理
 */
public class AgriculturalManagementFragment extends BaseFragment<AgriculturalManagementBinding> {

    /**
     * With do-not-disturb "1" only a plain dot shows when there are messages; otherwise the dot
     * hides and the number shows when above zero. Example: count 3 shows a dot alone under "1",
     * and the number 3 under any other value, null included. The count must parse as an int, or
     * parseInt throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(event.MessageCountEvent messageCountEvent) {
        MessageCountResponse.DataDTO data = messageCountEvent.data;
        String isDisturb = data.getIsDisturb();// 免扰设置开关
        int msgCount = Integer.parseInt(data.getCount());// 消息数量
        if ("1".equals(isDisturb)) {
            viewBinding.titleBarLayout.setMessagePromptVisible(msgCount > 0);
            viewBinding.titleBarLayout.setMessagePromptNumberVisible(msgCount, false);
        } else {
            viewBinding.titleBarLayout.setMessagePromptVisible(false);
            viewBinding.titleBarLayout.setMessagePromptNumberVisible(msgCount, msgCount > 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pushes the title bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.titleBarLayout);

        //注册事件总线
        EventBus.getDefault().register(this);

        viewBinding.titleBarLayout.setLeftImgOnClickListener(view1 -> openPersonalCenter(view1));
        viewBinding.titleBarLayout.setRightMoreImgOnClickListener(view1 -> openMessageAlarm(view1));

        // 设置WebView浏览器
        AppHelper.setUpWebView(viewBinding.agriculturalManagementWebView);
        // Page scripts reach these objects as window.androidPostToken and window.androidNextPage.
        viewBinding.agriculturalManagementWebView.addJavascriptInterface(new AndroidPostToken(), "androidPostToken");
        viewBinding.agriculturalManagementWebView.addJavascriptInterface(new AndroidNextPage(), "androidNextPage");
        viewBinding.agriculturalManagementWebView.loadUrl("https://portal.example:8029/app/#/pages/agricultural-management/agricultural-management");
        // Link handling goes through UrlOverrideWebViewClient, which defers to
        // AppHelper.followLink.
        viewBinding.agriculturalManagementWebView.setWebViewClient(new UrlOverrideWebViewClient());
        viewBinding.agriculturalManagementWebView.setWebChromeClient(new WebChromeClient());

        MessageCountRefresher.refresh(requireContext());
    }

    @Override
    public AgriculturalManagementBinding getViewBinding() {
        return AgriculturalManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a VersionEvent posted before registration is still delivered when register runs.
     * Example: server version "12" against installed code 11 shows the update marker; 11 or lower
     * hides it. The version number must parse as an int.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(event.VersionEvent versionEvent) {
        int latestVersionCode = Integer.parseInt(versionEvent.data.getVersionNumber());
        int versionCode = AppUtils.getAppVersionCode();// 当前的版本号
        if (latestVersionCode > versionCode) {
            viewBinding.titleBarLayout.setUpdateVisible(true);
        } else {
            viewBinding.titleBarLayout.setUpdateVisible(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(event.MessageEvent messageEvent) {
        AppHelper.openMessageWebPage(requireContext(), "", messageEvent.content);
    }

    private void openPersonalCenter(View view) {
        Intent intent = new Intent(getContext(), PersonalCenterActivity.class);
        startActivity(intent);
    }

    private void openMessageAlarm(View view) {
        Intent intent = new Intent(requireContext(), MessageAlarmActivity.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(event.ParkSelectedEvent parkSelectedEvent) {
        // Reloads the page whenever a park is selected, so it fetches its content again.
        viewBinding.agriculturalManagementWebView.reload();
    }

    // 刷新当前页面
    public void refresh() {
        viewBinding.agriculturalManagementWebView.reload();
    }
}
