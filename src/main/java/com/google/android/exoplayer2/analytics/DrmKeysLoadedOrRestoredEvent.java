/*
 * Defers a DRM key notification so ListenerSet can replay it to each AnalyticsListener. Kind 0
 * reports keys loaded, and every other value, negative ones included, reports keys restored.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class DrmKeysLoadedOrRestoredEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * Only eventTime is carried, since neither callback takes more.
     */
    public DrmKeysLoadedOrRestoredEvent(AnalyticsListener.EventTime eventTime, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onDrmKeysLoaded(this.eventTime);
                return;
            default:
                ((AnalyticsListener) listener).onDrmKeysRestored(this.eventTime);
                return;
        }
    }
}
