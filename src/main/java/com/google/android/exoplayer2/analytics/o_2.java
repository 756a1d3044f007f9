package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class o_2 implements ListenerSet.Event {
    public final int a;
    public final AnalyticsListener.EventTime b;

    public o_2(AnalyticsListener.EventTime eventTime, int kind) {
        this.a = kind;
        this.b = eventTime;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // 0 picks one collector event and any other value picks the other; both receive only the
        // event time.
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onDrmKeysLoaded(this.b);
                return;
            default:
                ((AnalyticsListener) obj).onDrmKeysRestored(this.b);
                return;
        }
    }
}
