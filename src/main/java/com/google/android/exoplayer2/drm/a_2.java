package com.google.android.exoplayer2.drm;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

// Shared callback: a selects the action.
public final class a_2 implements OnConfirmListener {
    // 7 is the "去设置" button of VideoDetailActivity's storage-permission dialog.
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public final void onConfirm() {
        switch (this.a) {
            case 7:
                // Opens this app's page in the system settings, where the permission can be given.
                AppUtils.launchAppDetailsSettings();
                return;
        }
    }
}
