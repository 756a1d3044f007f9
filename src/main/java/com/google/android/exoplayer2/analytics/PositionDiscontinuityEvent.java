package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Carries both positions so a listener gets the old and new one in a single call.
 */
public final class PositionDiscontinuityEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int reason;
    /**
     * Field order differs from call order, so match arguments by name, not position, when editing.
     */
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    /**
     * The constructor order is old, new, reason, but the fields store reason before the positions.
     * The listener call takes eventTime, old, new, reason.
     */
    public PositionDiscontinuityEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPositionDiscontinuity(this.eventTime, this.oldPosition, this.newPosition, this.reason);
    }
}
