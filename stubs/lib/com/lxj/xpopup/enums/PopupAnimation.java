/* Stand-in for XPopup's PopupAnimation (library not served here): the animation kinds the app names; the stand-in does not animate. */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    ScaleAlphaFromLeftBottom
}
