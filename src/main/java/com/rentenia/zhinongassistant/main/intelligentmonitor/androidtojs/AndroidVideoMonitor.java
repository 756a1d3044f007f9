/*
 * Lets page JavaScript report the video monitor state: each call is turned into a
 * VideoMonitorEvent on the default EventBus for subscribers to act on.
 */
package com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs;

import android.webkit.JavascriptInterface;

import event.VideoMonitorEvent;

import org.greenrobot.eventbus.EventBus;

public class AndroidVideoMonitor {
    @JavascriptInterface
    public void showVideoMonitor(boolean isDisplaying, int index, String nowMonitor) {
        VideoMonitorEvent videoMonitorEvent = new VideoMonitorEvent(index, nowMonitor, isDisplaying);
        EventBus.getDefault().post(videoMonitorEvent);
    }
}
