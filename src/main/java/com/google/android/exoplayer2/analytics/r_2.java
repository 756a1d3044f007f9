package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class r_2 implements ListenerSet.Event {
    public final int a;
    public final AnalyticsListener.EventTime b;
    public final Object c;

    public r_2(AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.a = i;
        this.b = eventTime;
        this.c = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // c must be MediaLoadData for 0, DecoderCounters for 1, and Player.Commands for any other
        // value.
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onUpstreamDiscarded(this.b, (MediaLoadData) this.c);
                return;
            case 1:
                ((AnalyticsListener) obj).onAudioEnabled(this.b, (DecoderCounters) this.c);
                return;
            default:
                ((AnalyticsListener) obj).onAvailableCommandsChanged(this.b, (Player.Commands) this.c);
                return;
        }
    }
}
