/* Stand-in for XPopup's PopupAnimator (library not served here): the app only passes it through getPopupAnimator(); nothing animates. */
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
