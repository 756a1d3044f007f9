/*
 * Holds one event for later delivery by ListenerSet, with value standing for whichever object the
 * chosen AnalyticsListener callback needs.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class UpstreamAudioOrCommandsEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Object value;

    /**
     * The kind comes last here. Because value is kept as Object, the compiler cannot check that it
     * fits the kind, and a mismatch shows up only as a ClassCastException inside invoke().
     */
    public UpstreamAudioOrCommandsEvent(AnalyticsListener.EventTime eventTime, Object value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // value must be MediaLoadData for 0, DecoderCounters for 1, and Player.Commands for any other
        // value.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onUpstreamDiscarded(this.eventTime, (MediaLoadData) this.value);
                return;
            case 1:
                ((AnalyticsListener) listener).onAudioEnabled(this.eventTime, (DecoderCounters) this.value);
                return;
            // Any kind besides 0 and 1, such as 2 or -1, reports available commands.
            default:
                ((AnalyticsListener) listener).onAvailableCommandsChanged(this.eventTime, (Player.Commands) this.value);
                return;
        }
    }
}
