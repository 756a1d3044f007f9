package com.google.android.exoplayer2.drm;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

// Shared callback: kind selects the action.
public final class PermissionSettingsConfirmListener implements OnConfirmListener {
    // 7 is the "去设置" button of VideoDetailActivity's storage-permission dialog.
    public final int kind;

    public PermissionSettingsConfirmListener(int kind) {
        this.kind = kind;
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public final void onConfirm() {
        // Only kind 7 does anything; every other kind ignores the confirm, so a new kind needs its
        // own case here.
        switch (this.kind) {
            case 7:
                // Opens this app's page in the system settings, where the permission can be given.
                AppUtils.launchAppDetailsSettings();
                return;
        }
    }
}
