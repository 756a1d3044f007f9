package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Carries decoder counters for one event; mode 0 reports video enabled and any other value audio
 * disabled.
 */
public final class v_2 implements ListenerSet.Event {
  public final int a;
  public final AnalyticsListener.EventTime b;
  public final DecoderCounters c;

  public v_2(AnalyticsListener.EventTime eventTime, int mode, DecoderCounters counters) {
    this.a = mode;
    this.b = eventTime;
    this.c = counters;
  }

  @Override
  public final void invoke(Object listener) {
    int mode = this.a;
    AnalyticsListener.EventTime eventTime = this.b;
    DecoderCounters decoderCounters = this.c;
    // Only 0 is tested, so every nonzero mode falls into the second call.
    switch (mode) {
      case 0:
        ((AnalyticsListener) listener).onVideoEnabled(eventTime, decoderCounters);
        return;
      default:
        ((AnalyticsListener) listener).onAudioDisabled(eventTime, decoderCounters);
        return;
    }
  }
}
