package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * kind is not passed in. The constructor with the int before the boolean sets 0, and the one with the
 * boolean first sets 1: 0 reports the device volume (value, flag), 1 the player state (flag, value).
 */
public final class VolumeOrPlayerStateChangedEvent implements ListenerSet.Event {
    // Set by the chosen constructor; selects which collector callback invoke() forwards to.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;
    public final boolean flag;

    /**
     * Overload resolution picks this form for (int, boolean) arguments, so argument order alone
     * decides the callback.
     */
    public VolumeOrPlayerStateChangedEvent(AnalyticsListener.EventTime eventTime, int value, boolean flag) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Swapping the int and boolean at a call site still compiles but changes the reported event.
     */
    public VolumeOrPlayerStateChangedEvent(AnalyticsListener.EventTime eventTime, boolean flag, int value) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.flag = flag;
        this.value = value;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // kind is final and set only to 0 or 1, so default always means kind 1.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onDeviceVolumeChanged(this.eventTime, this.value, this.flag);
                break;
            default:
                ((AnalyticsListener) listener).onPlayerStateChanged(this.eventTime, this.flag, this.value);
                break;
        }
    }
}
