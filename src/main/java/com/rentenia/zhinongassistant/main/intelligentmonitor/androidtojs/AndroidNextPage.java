package com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs;

import android.webkit.JavascriptInterface;

import event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Exposed to page JavaScript; the string is wrapped in a MessageEvent and posted on the EventBus,
 * so listeners of that event decide what happens next.
 */
public class AndroidNextPage {
    @JavascriptInterface
    public void nextPage(String value) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.content = value;
        EventBus.getDefault().post(messageEvent);
    }
}
