package com.google.android.exoplayer2.analytics;

import android.content.Context;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.lxj.xpopup.core.BasePopupView;

import errors.ErrorHandler;

import io.reactivex.functions.Consumer;

public final class m_2 implements ListenerSet.Event, Consumer {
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

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ((BasePopupView) this.b).dismiss();
        ErrorHandler.handle((Context) this.c);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // 0 dispatches device info, 1 dispatches video size, and any other value dispatches audio
        // attributes; c must match that type.
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onDeviceInfoChanged((AnalyticsListener.EventTime) this.b, (DeviceInfo) this.c);
                return;
            case 1:
                ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.b, (VideoSize) this.c);
                return;
            default:
                ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.b, (AudioAttributes) this.c);
                return;
        }
    }
}
