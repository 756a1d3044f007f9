/* Stand-in for XPopup's BottomPopupView (library not served here): the popup's layout sits full width at the bottom of the screen. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams(View view) {
        FrameLayout.LayoutParams params = super.getImplLayoutParams(view);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        return params;
    }
}
