package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class p_2 implements ListenerSet.Event {
    public final int a;
    public final AnalyticsListener.EventTime b;

    public p_2(AnalyticsListener.EventTime eventTime, int kind) {
        this.a = kind;
        this.b = eventTime;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // 0 and 1 have their own events and every other value falls to the third.
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onSeekStarted(this.b);
                return;
            case 1:
                ((AnalyticsListener) obj).onDrmKeysRemoved(this.b);
                return;
            default:
                ((AnalyticsListener) obj).onDrmSessionReleased(this.b);
                return;
        }
    }
}
