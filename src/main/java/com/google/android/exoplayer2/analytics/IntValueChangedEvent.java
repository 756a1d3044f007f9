package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Kind 0 reports the suppression reason and kind 1 the repeat mode. Every other value, whether
 * negative or larger, reports the audio session id.
 */
public final class IntValueChangedEvent implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    /**
     * value is passed unchanged to whichever callback kind selects, so it must be a suppression
     * reason, a repeat mode or an audio session id to match kind.
     */
    public IntValueChangedEvent(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onPlaybackSuppressionReasonChanged(this.eventTime, this.value);
                break;
            case 1:
                ((AnalyticsListener) listener).onRepeatModeChanged(this.eventTime, this.value);
                break;
            default:
                ((AnalyticsListener) listener).onAudioSessionIdChanged(this.eventTime, this.value);
                break;
        }
    }
}
