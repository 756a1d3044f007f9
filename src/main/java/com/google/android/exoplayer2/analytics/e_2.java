package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Kind 0 reports the audio decoder release. Every other value reports the video decoder release
 * with the same string, which may be null.
 */
public final class e_2 implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int a;
    public final AnalyticsListener.EventTime b;
    public final String c;

    public e_2(AnalyticsListener.EventTime eventTime, String value, int kind) {
        this.a = kind;
        this.b = eventTime;
        this.c = value;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onAudioDecoderReleased(this.b, this.c);
                break;
            default:
                ((AnalyticsListener) obj).onVideoDecoderReleased(this.b, this.c);
                break;
        }
    }
}
