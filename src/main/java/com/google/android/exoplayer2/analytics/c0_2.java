package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Map;

/**
 * b is an EventTime when used as a ListenerSet.Event and a Player when used as a dialog callback.
 * Calling the wrong method fails the cast.
 */
public final class c0_2 implements ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
    public final Object b;
    public final int a;

    public c0_2(Object target, int value) {
        this.b = target;
        this.a = value;
    }

    @Override
    public final void onTracksSelected(boolean isDisabled, Map overrides) {
        TrackSelectionDialogBuilder.a((Player) this.b, this.a, isDisabled, overrides);
    }

    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.b, this.a, (AnalyticsListener) obj);
    }
}
