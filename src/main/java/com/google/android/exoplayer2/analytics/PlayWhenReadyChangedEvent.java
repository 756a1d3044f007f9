/*
 * Holds a play-when-ready change so ListenerSet can hand it to each AnalyticsListener later.
 * Unlike its neighbours it has no kind field, and it always reaches onPlayWhenReadyChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayWhenReadyChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean playWhenReady;
    public final int reason;

    /**
     * The fields keep the constructor order, which matches the listener's argument order.
     */
    public PlayWhenReadyChangedEvent(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int reason) {
        this.eventTime = eventTime;
        this.playWhenReady = playWhenReady;
        this.reason = reason;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // The flag is playWhenReady and the int is the change reason.
        ((AnalyticsListener) listener).onPlayWhenReadyChanged(this.eventTime, this.playWhenReady, this.reason);
    }
}
