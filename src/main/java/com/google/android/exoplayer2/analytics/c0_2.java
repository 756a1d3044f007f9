package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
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
        // The body of TrackSelectionDialogBuilder's own (private) player callback, in public API.
        Player player = (Player) this.b;
        if (!player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
            return;
        }
        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
        builder.setTrackTypeDisabled(this.a, isDisabled);
        builder.clearOverridesOfType(this.a);
        for (Object override : overrides.values()) {
            builder.addOverride((TrackSelectionOverride) override);
        }
        player.setTrackSelectionParameters(builder.build());
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackStateChanged((AnalyticsListener.EventTime) this.b, this.a);
    }
}
