package com.google.android.exoplayer2;

import com.lxj.xpopup.interfaces.OnCancelListener;

// Shared callback: a selects the action.
public final class b_2 implements OnCancelListener {
    // 15 is the "取消" button of VideoDetailActivity's storage-permission dialog.
    public final int a;

    public b_2(int i) {
        this.a = i;
    }

    @Override // com.lxj.xpopup.interfaces.OnCancelListener
    public final void onCancel() {
        switch (this.a) {
            case 15:
                // Cancelling leaves the screen as it is; the screenshot is simply not taken.
                return;
        }
    }
}
