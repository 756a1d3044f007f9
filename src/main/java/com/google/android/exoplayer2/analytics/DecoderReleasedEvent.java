package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Kind 0 reports the audio decoder release. Every other value reports the video decoder release
 * with the same string, which may be null.
 */
public final class DecoderReleasedEvent implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String decoderName;

    /**
     * The name is handed on unchanged to whichever callback kind selects; no null check is made
     * here, so both listener methods must accept null.
     */
    public DecoderReleasedEvent(AnalyticsListener.EventTime eventTime, String decoderName, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.decoderName = decoderName;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onAudioDecoderReleased(this.eventTime, this.decoderName);
                break;
            default:
                ((AnalyticsListener) listener).onVideoDecoderReleased(this.eventTime, this.decoderName);
                break;
        }
    }
}
