/* Stand-in for XPopup's SimpleCallback (library not served here): an XPopupCallback whose hooks do nothing. */
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated() {
    }

    @Override
    public void beforeShow() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void afterShow() {
    }

    @Override
    public void beforeDismiss() {
    }

    @Override
    public void afterDismiss() {
    }

    @Override
    public void onClickOutside() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDismiss() {
    }
}
