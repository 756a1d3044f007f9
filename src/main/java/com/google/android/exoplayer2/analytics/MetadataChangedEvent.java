/*
 * Holds one metadata change until ListenerSet delivers it, calling the chosen AnalyticsListener
 * method once per listener with the same eventTime and metadata object.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Kind 0 forwards the playlist metadata. Any other kind forwards the media metadata.
 */
public final class MetadataChangedEvent implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata mediaMetadata;

    /**
     * The kind is the last argument. Because any non-zero value means media metadata, a caller
     * that passes a wrong playlist kind gets the other callback without any error.
     */
    public MetadataChangedEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.mediaMetadata = mediaMetadata;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onPlaylistMetadataChanged(this.eventTime, this.mediaMetadata);
                break;
            default:
                ((AnalyticsListener) listener).onMediaMetadataChanged(this.eventTime, this.mediaMetadata);
                break;
        }
    }
}
