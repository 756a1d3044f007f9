package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Kind 0 goes to Y and kind 1 goes to b0. Every other value, whether negative or larger, goes to
 * f0.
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
                DefaultAnalyticsCollector.Y(this.b, this.c, (AnalyticsListener) obj);
                break;
            case 1:
                DefaultAnalyticsCollector.b0(this.b, this.c, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.f0(this.b, this.c, (AnalyticsListener) obj);
                break;
        }
    }
}
