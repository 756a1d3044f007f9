package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Kind 0 reports the suppression reason and kind 1 the repeat mode. Every other value, whether
 * negative or larger, reports the audio session id.
 */
public final class h0_2 implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int a;
    public final AnalyticsListener.EventTime b;
    public final int c;

    public h0_2(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.a = kind;
        this.b = eventTime;
        this.c = value;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onPlaybackSuppressionReasonChanged(this.b, this.c);
                break;
            case 1:
                ((AnalyticsListener) obj).onRepeatModeChanged(this.b, this.c);
                break;
            default:
                ((AnalyticsListener) obj).onAudioSessionIdChanged(this.b, this.c);
                break;
        }
    }
}
