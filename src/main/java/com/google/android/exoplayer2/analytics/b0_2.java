package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Captures one event's arguments so invoke() can deliver them to each listener later. Field a
 * picks the target, and any value other than 0 goes to the default branch.
 */
public final class b0_2 implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int a;
    public final AnalyticsListener.EventTime b;
    public final Object c;
    public final Object d;

    public b0_2(AnalyticsListener.EventTime eventTime, Object first, Object second, int kind) {
        this.a = kind;
        this.b = eventTime;
        this.c = first;
        this.d = second;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onAudioInputFormatChanged(this.b, (Format) this.c, (DecoderReuseEvaluation) this.d);
                break;
            default:
                // Every kind other than 0 lands here, so c and d must then hold LoadEventInfo and
                // MediaLoadData or the casts throw ClassCastException.
                ((AnalyticsListener) obj).onLoadCompleted(this.b, (LoadEventInfo) this.c, (MediaLoadData) this.d);
                break;
        }
    }
}
