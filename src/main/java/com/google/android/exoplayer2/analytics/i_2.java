package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * The kind comes before the long in the constructor. Kinds 0 to 2 each map to one target, and any
 * other value reports the seek-back increment.
 */
public final class i_2 implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int a;
    public final AnalyticsListener.EventTime b;
    public final long c;

    public i_2(AnalyticsListener.EventTime eventTime, int kind, long value) {
        this.a = kind;
        this.b = eventTime;
        this.c = value;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onAudioPositionAdvancing(this.b, this.c);
                break;
            case 1:
                ((AnalyticsListener) obj).onSeekForwardIncrementChanged(this.b, this.c);
                break;
            case 2:
                ((AnalyticsListener) obj).onMaxSeekToPreviousPositionChanged(this.b, this.c);
                break;
            default:
                ((AnalyticsListener) obj).onSeekBackIncrementChanged(this.b, this.c);
                break;
        }
    }
}
