package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * a is not passed in. The constructor with the int before the boolean sets 0, and the one with the
 * boolean first sets 1: 0 reports the device volume (d, c), 1 the player state (c, d).
 */
public final class g_2 implements ListenerSet.Event {
    // Set by the chosen constructor; selects which collector callback invoke() forwards to.
    public final int a;
    public final AnalyticsListener.EventTime b;
    public final int d;
    public final boolean c;

    public g_2(AnalyticsListener.EventTime eventTime, int value, boolean flag) {
        this.a = 0;
        this.b = eventTime;
        this.d = value;
        this.c = flag;
    }

    public g_2(AnalyticsListener.EventTime eventTime, boolean flag, int value) {
        this.a = 1;
        this.b = eventTime;
        this.c = flag;
        this.d = value;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onDeviceVolumeChanged(this.b, this.d, this.c);
                break;
            default:
                ((AnalyticsListener) obj).onPlayerStateChanged(this.b, this.c, this.d);
                break;
        }
    }
}
