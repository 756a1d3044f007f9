package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Kind 0 forwards the flag as isPlaying. Any other kind forwards it as isLoading.
 */
public final class f_2 implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int a;
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public f_2(AnalyticsListener.EventTime eventTime, boolean flag, int kind) {
        this.a = kind;
        this.b = eventTime;
        this.c = flag;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onIsPlayingChanged(this.b, this.c);
                break;
            default:
                ((AnalyticsListener) obj).onIsLoadingChanged(this.b, this.c);
                break;
        }
    }
}
