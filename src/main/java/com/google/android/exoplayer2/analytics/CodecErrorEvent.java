package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Kind 0 forwards an audio codec error. Any other kind forwards a video codec error.
 */
public final class CodecErrorEvent implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    /**
     * kind is the last argument; only 0 is special, so any other value, including an unintended
     * one, reports a video codec error with the same exception.
     */
    public CodecErrorEvent(AnalyticsListener.EventTime eventTime, Exception exception, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onAudioCodecError(this.eventTime, this.exception);
                break;
            default:
                ((AnalyticsListener) listener).onVideoCodecError(this.eventTime, this.exception);
                break;
        }
    }
}
