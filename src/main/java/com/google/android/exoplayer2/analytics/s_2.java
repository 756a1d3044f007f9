package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class s_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime a;
    public final boolean b;
    public final int c;

    public s_2(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        this.a = eventTime;
        this.b = z;
        this.c = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The constructor takes the flag before the int, but the collector receives the int before
        // the flag.
        DefaultAnalyticsCollector.c0(this.a, this.c, this.b, (AnalyticsListener) obj);
    }
}
