/*
 * Stand-in for XPopup's AttachPopupView (library not served here): the popup's layout is placed next to
 * PopupInfo.atView - above it for PopupPosition.Top, else below - moved by PopupInfo.offsetY, without shadow.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams(View view) {
        FrameLayout.LayoutParams params = super.getImplLayoutParams(view);
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    @Override
    protected void onPlaced() {
        View content = getPopupImplView();
        View anchor = popupInfo.atView;
        // With no atView the content stays at the layer's top-left corner; touchPoint is not read
        // here, while XPopup opens such a popup at the touch point.
        if (content == null || anchor == null) {
            return;
        }
        int[] anchorAt = new int[2];
        int[] selfAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        getLocationInWindow(selfAt);
        int x = anchorAt[0] - selfAt[0];
        int y;
        // Any position but Top goes below the anchor; XPopup picks the side with room when no
        // position is set.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            y = anchorAt[1] - selfAt[1] - content.getHeight() - popupInfo.offsetY;
        } else {
            y = anchorAt[1] - selfAt[1] + anchor.getHeight() + popupInfo.offsetY;
        }
        content.setTranslationX(Math.max(0, x));
        content.setTranslationY(Math.max(0, y));
    }
}
