/*
 * Fills the profile once, from the JSON saved under "userinfo", and routes clicks by view id: two
 * entries start their own activities, and logout opens a confirm popup. This screen makes no
 * network request, so the shown name and phone change only when it is built again.
 */
package com.rentenia.zhinongassistant.personalcenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.binding.ActivityPersonalCenterBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.exoplayer2.analytics.LaunchAndScreenshotCallbacks;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.response.GetInfoResponse;

/**
 * 个人中心: the logged-in user's name and phone, the entries to account security and about us,
 * and logging out.
 */
public class PersonalCenterActivity extends BaseActivity<ActivityPersonalCenterBinding> implements View.OnClickListener {

    @Override
    public final ActivityPersonalCenterBinding getViewBinding() {
        return ActivityPersonalCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.titleBar);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, getColor(R.color.white));

        // The title bar's left image closes the screen.
        viewBinding.titleBar.setLeftImgOnClickListener(v -> finish());
        viewBinding.accountSecurity.setOnClickListener(this);
        viewBinding.aboutUs.setOnClickListener(this);
        viewBinding.logout.setOnClickListener(this);

        // 用户信息: stored as JSON under "userinfo" at login
        String userinfo = SPUtils.getInstance().getString("userinfo");
        // If the entry is absent or empty, the name and phone stay as the layout has them.
        if (!TextUtils.isEmpty(userinfo)) {
            // Parses the whole reply type, but only user is read from it.
            GetInfoResponse getInfoResponse = GsonUtils.fromJson(userinfo, GetInfoResponse.class);
            GetInfoResponse.UserDTO user = getInfoResponse.getUser();
            if (user != null) {
                // The nickname wins when it isn't empty; for example, nickName "" with userName
                // "u1" shows "u1".
                viewBinding.name.setText(TextUtils.isEmpty(user.getNickName()) ? user.getUserName() : user.getNickName());
                viewBinding.phone.setText(user.getPhonenumber());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Ids other than these three fall through and do nothing.
        if (viewId == R.id.tvAccountSecurity) {
            startActivity(new Intent(this, AccountSecurityActivity.class));
        } else if (viewId == R.id.tvAboutUs) {
            startActivity(new Intent(this, ActivityAboutUs.class));
        } else if (viewId == R.id.tvLogout) {
            // The confirm button logs out through LaunchAndScreenshotCallbacks's default branch.
            PopupInfo popupInfo = new PopupInfo();
            LaunchAndScreenshotCallbacks confirmListener = new LaunchAndScreenshotCallbacks(this, 11);
            ConfirmPopupView popupView = new ConfirmPopupView(this, 0);
            popupView.setTitleContent(null, "是否确认退出登录？", null);
            popupView.setCancelText(null);
            popupView.setConfirmText(null);
            popupView.setListener(confirmListener, null);
            // Keeps the cancel button visible next to confirm.
            popupView.isHideCancel = false;
            popupView.popupInfo = popupInfo;
            popupView.show();
        }
    }
}
