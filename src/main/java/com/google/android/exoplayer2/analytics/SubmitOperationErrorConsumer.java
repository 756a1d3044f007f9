/*
 * One holder serves both as an RxJava error consumer and as an analytics event, and target and
 * payload change meaning with the role. As a Consumer, accept() closes the popup held in target
 * and passes the Context held in payload to ErrorHandler. As an Event, invoke() treats target as
 * the event time and payload as the value whose type kind selects.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.lxj.xpopup.core.BasePopupView;

import errors.ErrorHandler;

import io.reactivex.functions.Consumer;

public final class SubmitOperationErrorConsumer implements ListenerSet.Event, Consumer {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SubmitOperationErrorConsumer(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        ((BasePopupView) this.target).dismiss();
        ErrorHandler.handle((Context) this.payload);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // 0 dispatches device info, 1 dispatches video size, and any other value dispatches audio
        // attributes; payload must match that type.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onDeviceInfoChanged((AnalyticsListener.EventTime) this.target, (DeviceInfo) this.payload);
                return;
            case 1:
                ((AnalyticsListener) listener).onVideoSizeChanged((AnalyticsListener.EventTime) this.target, (VideoSize) this.payload);
                return;
            default:
                ((AnalyticsListener) listener).onAudioAttributesChanged((AnalyticsListener.EventTime) this.target, (AudioAttributes) this.payload);
                return;
        }
    }
}
