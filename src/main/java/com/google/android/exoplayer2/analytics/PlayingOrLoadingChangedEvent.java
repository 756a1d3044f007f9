package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Kind 0 forwards the flag as isPlaying. Any other kind forwards it as isLoading.
 */
public final class PlayingOrLoadingChangedEvent implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * The field carries no meaning of its own; kind decides whether it is read as isPlaying or
     * isLoading.
     */
    public final boolean flag;

    /**
     * kind comes last, after the flag; any nonzero value, negatives included, selects the loading
     * callback.
     */
    public PlayingOrLoadingChangedEvent(AnalyticsListener.EventTime eventTime, boolean flag, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onIsPlayingChanged(this.eventTime, this.flag);
                break;
            default:
                ((AnalyticsListener) listener).onIsLoadingChanged(this.eventTime, this.flag);
                break;
        }
    }
}
