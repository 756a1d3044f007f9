package com.google.android.exoplayer2;

import com.lxj.xpopup.interfaces.OnCancelListener;

// Shared callback: kind selects the action.
public final class PermissionDialogCancelListener implements OnCancelListener {
    // 15 is the "取消" button of VideoDetailActivity's storage-permission dialog.
    public final int kind;

    public PermissionDialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override // com.lxj.xpopup.interfaces.OnCancelListener
    public final void onCancel() {
        // Only kind 15 has a branch, and it does nothing; any other kind also returns without
        // acting.
        switch (this.kind) {
            case 15:
                // Cancelling leaves the screen as it is; the screenshot is simply not taken.
                return;
        }
    }
}
