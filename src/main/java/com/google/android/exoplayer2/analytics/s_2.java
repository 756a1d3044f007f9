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
        // The flag is playWhenReady and the int is the change reason.
        ((AnalyticsListener) obj).onPlayWhenReadyChanged(this.a, this.b, this.c);
    }
}
