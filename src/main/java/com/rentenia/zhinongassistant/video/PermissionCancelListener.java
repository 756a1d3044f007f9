package com.rentenia.zhinongassistant.video;

import listeners.CancelListener;

/**
 * Cancelling the permission popup needs no action.
 */
public final class PermissionCancelListener implements CancelListener {
    @Override
    public void onCancel() {

    }
}
