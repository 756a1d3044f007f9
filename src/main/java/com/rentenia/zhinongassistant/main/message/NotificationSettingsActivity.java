/*
 * Shows the notification settings of one message type as two switches, pin to top and
 * do-not-disturb. Their start state comes from the "isTop" and "isDisturb" intent extras, where
 * "1" means on, and each switch's changes go to its own listener built with the activity and the
 * message type.
 */
package com.rentenia.zhinongassistant.main.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.ActivityNotificationSettingsBinding;

import com.blankj.utilcode.util.BarUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.view.TitleBarLayout;

import message.TopSwitchListener;
import message.DisturbSwitchListener;
import listeners.BackClickListener;

public class NotificationSettingsActivity extends BaseActivity {
	/**
	 * 是否置顶
	 */
	public String topFlag;
	/**
	 * 免打扰
	 */
	public String disturbFlag;

	@Override
	public final ViewBinding getViewBinding() {
		View rootView = getLayoutInflater().inflate(R.layout.activity_notification_settings, null, false);
		// 逐个查找必需的子视图，缺失时按其ID抛出异常
		int missingId = R.id.line;
		// All eight views must be present, but only the placeholder, the two switches and the
		// title bar are kept in the binding; the four text views are checked only for presence.
		View placeholderView = ViewBindings.findChildViewById(rootView, R.id.line);
		if (placeholderView != null) {
			missingId = R.id.switchNoDisturb;
			SwitchCompat disturbSwitch = ViewBindings.findChildViewById(rootView, R.id.switchNoDisturb);
			if (disturbSwitch != null) {
				missingId = R.id.switchTopMessage;
				SwitchCompat topSwitch = ViewBindings.findChildViewById(rootView, R.id.switchTopMessage);
				if (topSwitch != null) {
					missingId = R.id.titleBarLayout;
					TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBarLayout);
					if (titleBar != null) {
						missingId = R.id.tvNoDisturb;
						if (ViewBindings.findChildViewById(rootView, R.id.tvNoDisturb) != null) {
							missingId = R.id.tvNoDisturbContent;
							if (ViewBindings.findChildViewById(rootView, R.id.tvNoDisturbContent) != null) {
								missingId = R.id.tvNoDisturbTitle;
								if (ViewBindings.findChildViewById(rootView, R.id.tvNoDisturbTitle) != null) {
									missingId = R.id.tvTopMessage;
									if (ViewBindings.findChildViewById(rootView, R.id.tvTopMessage) != null) {
										return new ActivityNotificationSettingsBinding((ConstraintLayout) rootView, placeholderView, disturbSwitch, topSwitch, titleBar);
									}
								}
							}
						}
					}
				}
			}
		}
		// missingId names the first view that was not found, e.g. R.id.tvTopMessage when every
		// other view exists.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void initView() {
		TitleBarLayout titleBarLayout = ((ActivityNotificationSettingsBinding) viewBinding).titleBar;
		BarUtils.addMarginTopEqualStatusBarHeight(titleBarLayout);
		BarUtils.setStatusBarLightMode(this, true);
		BarUtils.setStatusBarColor(this, getColor(R.color.bgColor));
		Intent intent = getIntent();
		// The type is passed to both switch listeners; the flags are compared with "1", so null or
		// any other value leaves a switch off.
		String messageType = intent.getStringExtra("type");
		topFlag = intent.getStringExtra("isTop");
		// The switches are set from the flags before their listeners are attached, so that initial
		// setChecked does not reach TopSwitchListener or DisturbSwitchListener.
		disturbFlag = intent.getStringExtra("isDisturb");
		((ActivityNotificationSettingsBinding) viewBinding).titleBar.setLeftImgOnClickListener(new BackClickListener(this, 4));
		((ActivityNotificationSettingsBinding) viewBinding).topSwitch.setChecked("1".equals(topFlag));
		((ActivityNotificationSettingsBinding) viewBinding).disturbSwitch.setChecked("1".equals(disturbFlag));
		((ActivityNotificationSettingsBinding) viewBinding).topSwitch.setOnCheckedChangeListener(new TopSwitchListener(this, messageType));
		((ActivityNotificationSettingsBinding) viewBinding).disturbSwitch.setOnCheckedChangeListener(new DisturbSwitchListener(this, messageType));
	}
}
