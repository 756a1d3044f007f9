/* Stand-in for XPopup's XPopupCallback (library not served here): the life-cycle hooks the app's popup callbacks implement. */
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onCreated();

    void beforeShow();

    void onShow();

    void afterShow();

    void beforeDismiss();

    void afterDismiss();

    void onClickOutside();

    void onBackPressed();

    void onDismiss();
}
