package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Kind 0 forwards an audio codec error. Any other kind forwards a video codec error.
 */
public final class j0_2 implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int a;
    public final AnalyticsListener.EventTime b;
    public final Exception c;

    public j0_2(AnalyticsListener.EventTime eventTime, Exception exception, int kind) {
        this.a = kind;
        this.b = eventTime;
        this.c = exception;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onAudioCodecError(this.b, this.c);
                break;
            default:
                ((AnalyticsListener) obj).onVideoCodecError(this.b, this.c);
                break;
        }
    }
}
