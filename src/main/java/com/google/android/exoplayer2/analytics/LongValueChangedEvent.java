package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * The kind comes before the long in the constructor. Kinds 0 to 2 each map to one target, and any
 * other value reports the seek-back increment.
 */
public final class LongValueChangedEvent implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Its meaning depends on which callback kind selects; it is passed on unchanged.
     */
    public final long value;

    /**
     * Any int is accepted, so a kind meant for another event is not rejected here.
     */
    public LongValueChangedEvent(AnalyticsListener.EventTime eventTime, int kind, long value) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Each case ends in break, so exactly one callback runs per invoke.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onAudioPositionAdvancing(this.eventTime, this.value);
                break;
            case 1:
                ((AnalyticsListener) listener).onSeekForwardIncrementChanged(this.eventTime, this.value);
                break;
            case 2:
                ((AnalyticsListener) listener).onMaxSeekToPreviousPositionChanged(this.eventTime, this.value);
                break;
            default:
                ((AnalyticsListener) listener).onSeekBackIncrementChanged(this.eventTime, this.value);
                break;
        }
    }
}
