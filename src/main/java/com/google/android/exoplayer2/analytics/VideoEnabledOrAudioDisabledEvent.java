/*
 * Wraps one analytics callback as a ListenerSet event: the constructor stores the event time, a
 * mode and decoder counters, and invoke casts each listener to AnalyticsListener and passes the
 * time and counters to onVideoEnabled when mode is 0, or to onAudioDisabled otherwise.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Carries decoder counters for one event; mode 0 reports video enabled and any other value audio
 * disabled.
 */
public final class VideoEnabledOrAudioDisabledEvent implements ListenerSet.Event {
  public final int mode;
  public final AnalyticsListener.EventTime eventTime;
  public final DecoderCounters counters;

  public VideoEnabledOrAudioDisabledEvent(AnalyticsListener.EventTime eventTime, int mode, DecoderCounters counters) {
    this.mode = mode;
    this.eventTime = eventTime;
    this.counters = counters;
  }

  @Override
  public final void invoke(Object listener) {
    switch (mode) {
      case 0:
        ((AnalyticsListener) listener).onVideoEnabled(eventTime, counters);
        return;
      // Any mode other than 0, negatives included, lands here, so a new mode needs its own case
      // above.
      default:
        ((AnalyticsListener) listener).onAudioDisabled(eventTime, counters);
        return;
    }
  }
}
