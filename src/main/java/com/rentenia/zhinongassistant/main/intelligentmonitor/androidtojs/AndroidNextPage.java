package com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs;

import android.webkit.JavascriptInterface;

import event.MessageEvent;

import v6.c_2;

/**
 * Exposed to page JavaScript; the string is wrapped in a MessageEvent and posted on the c_2 bus,
 * so listeners of that event decide what happens next.
 */
public class AndroidNextPage {
    @JavascriptInterface
    public void nextPage(String value) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.value = value;
        c_2.b().e(messageEvent);
    }
}
