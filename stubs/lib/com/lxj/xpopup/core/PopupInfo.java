/* Stand-in for XPopup's PopupInfo (library not served here): the options a popup is shown with. A null Boolean means the default (true). */
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** The back key closes the popup. */
    public Boolean isDismissOnBackPressed;
    /** A tap on the dimmed area around the popup closes it. */
    public Boolean isDismissOnTouchOutside;
    /** The area around the popup is dimmed. */
    public Boolean hasShadowBg;
    /** The view an attached popup is placed next to. */
    public View atView;
    /** Where the watched view was last pressed (raw screen coordinates); an attached popup without atView opens there. */
    public PointF touchPoint;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
    public PopupPosition popupPosition;
    /** 1 light status bar, -1 dark, 0 unchanged (kept only). */
    public int isLightStatusBar;
    /** Extra vertical distance (px) between an attached popup and its anchor. */
    public int offsetY;
    /** The popup builds its content again the next time it is shown. */
    public boolean isDestroyOnDismiss;
}
