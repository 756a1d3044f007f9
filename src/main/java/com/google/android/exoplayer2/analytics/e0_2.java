package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class e0_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime a;
    public final int b;
    public final Player.PositionInfo c;
    public final Player.PositionInfo d;

    /**
     * The constructor order is old, new, reason, but the fields store reason before the positions.
     * The listener call takes eventTime, old, new, reason.
     */
    public e0_2(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.a = eventTime;
        this.b = reason;
        this.c = oldPosition;
        this.d = newPosition;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        Player.PositionInfo newPosition = this.d;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onPositionDiscontinuity(this.a, this.c, newPosition, this.b);
    }
}
