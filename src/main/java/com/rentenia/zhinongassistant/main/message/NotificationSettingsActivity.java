package com.rentenia.zhinongassistant.main.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ActivityNotificationSettingsBinding;

import com.amap.api.col._3sl.q4_2;
import com.blankj.utilcode.util.BarUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.view.TitleBarLayout;

import message.TopSwitchListener;
import message.DisturbSwitchListener;
import listeners.BackClickListener;

/**
 * Reads the top and disturb flags for one message type and sets the two switches from them.
 */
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
		// Views are checked in order and missingId names the first one absent; the four TextViews
		// are required even though the binding keeps none of them.
		View rootView = getLayoutInflater().inflate(2131558461, null, false);
		// 逐个查找必需的子视图，缺失时按其ID抛出异常
		int missingId = 2131362244;
		View placeholderView = q4_2.u0(2131362244, rootView);
		if (placeholderView != null) {
			missingId = 2131362502;
			SwitchCompat disturbSwitch = (SwitchCompat) q4_2.u0(2131362502, rootView);
			if (disturbSwitch != null) {
				missingId = 2131362503;
				SwitchCompat topSwitch = (SwitchCompat) q4_2.u0(2131362503, rootView);
				if (topSwitch != null) {
					missingId = 2131362547;
					TitleBarLayout titleBar = (TitleBarLayout) q4_2.u0(2131362547, rootView);
					if (titleBar != null) {
						missingId = 2131362627;
						if ((TextView) q4_2.u0(2131362627, rootView) != null) {
							missingId = 2131362628;
							if ((TextView) q4_2.u0(2131362628, rootView) != null) {
								missingId = 2131362629;
								if ((TextView) q4_2.u0(2131362629, rootView) != null) {
									missingId = 2131362685;
									if ((TextView) q4_2.u0(2131362685, rootView) != null) {
										return new ActivityNotificationSettingsBinding((ConstraintLayout) rootView, placeholderView, disturbSwitch, topSwitch, titleBar);
									}
								}
							}
						}
					}
				}
			}
		}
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
		String messageType = intent.getStringExtra("type");
		topFlag = intent.getStringExtra("isTop");
		disturbFlag = intent.getStringExtra("isDisturb");
		((ActivityNotificationSettingsBinding) viewBinding).titleBar.setLeftImgOnClickListener(new BackClickListener(this, 4));
		((ActivityNotificationSettingsBinding) viewBinding).topSwitch.setChecked("1".equals(topFlag));
		((ActivityNotificationSettingsBinding) viewBinding).disturbSwitch.setChecked("1".equals(disturbFlag));
		((ActivityNotificationSettingsBinding) viewBinding).topSwitch.setOnCheckedChangeListener(new TopSwitchListener(this, messageType));
		((ActivityNotificationSettingsBinding) viewBinding).disturbSwitch.setOnCheckedChangeListener(new DisturbSwitchListener(this, messageType));
	}
}
