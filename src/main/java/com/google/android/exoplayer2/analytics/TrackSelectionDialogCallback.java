package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Map;

/**
 * target is an EventTime when used as a ListenerSet.Event and a Player when used as a dialog callback.
 * Calling the wrong method fails the cast.
 */
public final class TrackSelectionDialogCallback implements ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
    public final Object target;
    public final int value;

    /**
     * value is a track type for the dialog callback and a playback state for the analytics event.
     */
    public TrackSelectionDialogCallback(Object target, int value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onTracksSelected(boolean isDisabled, Map overrides) {
        // The body of TrackSelectionDialogBuilder's own (private) player callback, in public API.
        Player player = (Player) this.target;
        // If the player lacks this command, the dialog's selection is dropped without notice.
        if (!player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
            return;
        }
        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
        builder.setTrackTypeDisabled(this.value, isDisabled);
        // Old overrides of this track type are cleared first, so only the dialog's current
        // overrides remain; an empty map leaves none.
        builder.clearOverridesOfType(this.value);
        for (Object override : overrides.values()) {
            builder.addOverride((TrackSelectionOverride) override);
        }
        player.setTrackSelectionParameters(builder.build());
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlaybackStateChanged((AnalyticsListener.EventTime) this.target, this.value);
    }
}
