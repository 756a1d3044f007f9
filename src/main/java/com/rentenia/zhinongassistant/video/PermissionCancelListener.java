/*
 * Cancel handler for the storage permission popup that does nothing extra.
 */
package com.rentenia.zhinongassistant.video;

import com.lxj.xpopup.interfaces.OnCancelListener;

public final class PermissionCancelListener implements OnCancelListener {
    @Override
    public void onCancel() {

    }
}
