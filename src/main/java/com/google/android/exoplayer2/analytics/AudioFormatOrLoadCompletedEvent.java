package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Captures one event's arguments so invoke() can deliver them to each listener later. Field kind
 * picks the target, and any value other than 0 goes to the default branch.
 */
public final class AudioFormatOrLoadCompletedEvent implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order eventTime, first, second, kind; first and second are stored as
     * Object, so a mismatch with kind fails only when invoke runs.
     */
    public AudioFormatOrLoadCompletedEvent(AnalyticsListener.EventTime eventTime, Object first, Object second, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            // Kind 0 needs first to be a Format and second a DecoderReuseEvaluation; a null in
            // either still passes the cast.
            case 0:
                ((AnalyticsListener) listener).onAudioInputFormatChanged(this.eventTime, (Format) this.first, (DecoderReuseEvaluation) this.second);
                break;
            default:
                // Every kind other than 0 lands here, so first and second must then hold LoadEventInfo and
                // MediaLoadData or the casts throw ClassCastException.
                ((AnalyticsListener) listener).onLoadCompleted(this.eventTime, (LoadEventInfo) this.first, (MediaLoadData) this.second);
                break;
        }
    }
}
