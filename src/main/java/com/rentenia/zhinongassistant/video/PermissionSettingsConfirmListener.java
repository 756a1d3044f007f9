/*
 * Confirm handler for the permission popup that opens this app's system details settings page,
 * where the refused permission can be granted.
 */
package com.rentenia.zhinongassistant.video;

import com.blankj.utilcode.util.AppUtils;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class PermissionSettingsConfirmListener implements OnConfirmListener {
    @Override
    public void onConfirm() {
        AppUtils.launchAppDetailsSettings();
    }
}
