package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Kind 0 forwards the playlist metadata. Any other kind forwards the media metadata.
 */
public final class i0_2 implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int a;
    public final AnalyticsListener.EventTime b;
    public final MediaMetadata c;

    public i0_2(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int kind) {
        this.a = kind;
        this.b = eventTime;
        this.c = mediaMetadata;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onPlaylistMetadataChanged(this.b, this.c);
                break;
            default:
                ((AnalyticsListener) obj).onMediaMetadataChanged(this.b, this.c);
                break;
        }
    }
}
