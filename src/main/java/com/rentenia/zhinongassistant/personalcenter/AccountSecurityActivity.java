/*
 * Shows the account security screen, with entries for resetting the password and cancelling the
 * account, and keeps the title bar's message badge in step with unread message counts. initView
 * registers this activity with the default EventBus before calling MessageCountRefresher.refresh,
 * and onDestroy unregisters it. MessageCountEvent instances therefore reach onEvent on the main
 * thread only while the activity is registered. Cancelling the account goes through a confirmation
 * popup whose confirm callback is a DetailAndAccountCallbacks bound to this activity.
 */
package com.rentenia.zhinongassistant.personalcenter;

import android.content.Intent;
import android.view.View;

import app.binding.ActivityAccountSecurityBinding;
import app.message.MessageCountRefresher;

import event.MessageCountEvent;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.exoplayer2.analytics.DetailAndAccountCallbacks;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.login.ResetPasswordActivity;
import com.rentenia.zhinongassistant.response.MessageCountResponse;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;

import app.launcher.MoreClickListener;
import listeners.BackClickListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding> implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final ActivityAccountSecurityBinding getViewBinding() {
        return ActivityAccountSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.titleBar);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, getColor(R.color.white));

        // Registration comes before the count refresh, so any MessageCountEvent it leads to finds
        // a subscriber. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        viewBinding.titleBar.setLeftImgOnClickListener(new MoreClickListener(this, 11));
        viewBinding.titleBar.setRightMoreImgOnClickListener(new BackClickListener(this, 8));
        viewBinding.resetPasswordText.setOnClickListener(this);
        viewBinding.accountCancellationText.setOnClickListener(this);
        MessageCountRefresher.refresh(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tvResetPassword) {
            Intent intent = new Intent(AccountSecurityActivity.this, ResetPasswordActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (viewId == R.id.tvAccountCancellation) {
            PopupInfo popupInfo = new PopupInfo();
            DetailAndAccountCallbacks confirmListener = new DetailAndAccountCallbacks(AccountSecurityActivity.this, 7);
            ConfirmPopupView popupView = new ConfirmPopupView(AccountSecurityActivity.this, 0);
            popupView.setTitleContent(null, "是否确认注销该账号？\n注销后不可登录", null);
            popupView.setCancelText(null);
            popupView.setConfirmText(null);
            // The popup gets this callback for confirm and null for cancel.
            popupView.setListener(confirmListener, null);
            popupView.isHideCancel = false;
            popupView.popupInfo = popupInfo;
            popupView.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent messageCountEvent) {
        MessageCountResponse.DataDTO data = messageCountEvent.data;
        String isDisturb = data.getIsDisturb();
        // count must be a decimal integer string. Anything else makes parseInt throw
        // NumberFormatException on the main thread.
        int count = Integer.parseInt(data.getCount());
        // When isDisturb is "1", only the dot is shown (for a positive count) and the number stays
        // hidden. Otherwise the dot is hidden and the number is shown when count is positive. For
        // example, count 3 gives a bare dot in the first case and the figure 3 in the second.
        if ("1".equals(isDisturb)) {
            viewBinding.titleBar.setMessagePromptVisible(count > 0);
            viewBinding.titleBar.setMessagePromptNumberVisible(count, false);
        } else {
            viewBinding.titleBar.setMessagePromptVisible(false);
            viewBinding.titleBar.setMessagePromptNumberVisible(count, count > 0);
        }
    }
}
