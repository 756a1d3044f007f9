package com.google.android.exoplayer2.analytics;

import android.content.Context;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.lxj.xpopup.core.BasePopupView;

import u4.ErrorHandler;

import v5.OnViewToggleListener;

public final class m_2 implements ListenerSet.Event, OnViewToggleListener {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * kind picks the action in invoke, target is the popup or the event time, and payload is the
     * context or the event data.
     */
    public m_2(int kind, Object target, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = payload;
    }

    @Override // v5.OnViewToggleListener
    public final void accept(Object obj) {
        ((BasePopupView) this.b).dismiss();
        ErrorHandler.handleError((Context) this.c);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // 0 dispatches device info, 1 dispatches video size, and any other value dispatches audio
        // attributes; c must match that type.
        switch (this.a) {
            case 0:
                DefaultAnalyticsCollector.m((AnalyticsListener.EventTime) this.b, (DeviceInfo) this.c, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.b, (VideoSize) this.c, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) this.b, (AudioAttributes) this.c, (AnalyticsListener) obj);
                return;
        }
    }
}
