/*
 * Stores an eventTime for a later ListenerSet delivery and picks one of three AnalyticsListener
 * callbacks by kind: 0 for seek started, 1 for DRM keys removed, and any other value for DRM
 * session released.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class SeekStartedOrDrmReleasedEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;

    public SeekStartedOrDrmReleasedEvent(AnalyticsListener.EventTime eventTime, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onSeekStarted(this.eventTime);
                return;
            case 1:
                ((AnalyticsListener) listener).onDrmKeysRemoved(this.eventTime);
                return;
            // Negative kinds and anything above 1 also land here, so an unexpected kind reports a
            // session release.
            default:
                ((AnalyticsListener) listener).onDrmSessionReleased(this.eventTime);
                return;
        }
    }
}
