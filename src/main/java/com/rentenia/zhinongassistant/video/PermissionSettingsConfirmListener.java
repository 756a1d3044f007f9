package com.rentenia.zhinongassistant.video;

import com.blankj.utilcode.util.d_2;

import listeners.ConfirmListener;

/**
 * Confirm action of the storage-permission popup.
 */
public final class PermissionSettingsConfirmListener implements ConfirmListener {
    @Override
    public void onConfirm() {
        d_2.d();
    }
}
