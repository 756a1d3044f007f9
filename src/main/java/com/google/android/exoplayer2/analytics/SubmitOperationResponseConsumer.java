package com.google.android.exoplayer2.analytics;

import android.content.Context;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.rentenia.zhinongassistant.response.VideoControlResponse;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.functions.Consumer;
import util.AppHelper;

/**
 * One holder serves two interfaces, and what target and payload must hold depends on which one is called.
 * For invoke() the kind picks the types, and accept() ignores the kind.
 */
public final class SubmitOperationResponseConsumer implements ListenerSet.Event, Consumer {
    // Selects which callback invoke() forwards to.
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Nothing is validated; the kind and payload types are only checked by the casts when a method
     * runs.
     */
    public SubmitOperationResponseConsumer(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Kinds 0 to 3 need Metadata, TrackSelectionParameters, PlaybackException and
        // MediaLoadData, in that order.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onMetadata((AnalyticsListener.EventTime) this.target, (Metadata) this.payload);
                break;
            case 1:
                ((AnalyticsListener) listener).onTrackSelectionParametersChanged((AnalyticsListener.EventTime) this.target, (TrackSelectionParameters) this.payload);
                break;
            case 2:
                ((AnalyticsListener) listener).onPlayerError((AnalyticsListener.EventTime) this.target, (PlaybackException) this.payload);
                break;
            case 3:
                ((AnalyticsListener) listener).onDownstreamFormatChanged((AnalyticsListener.EventTime) this.target, (MediaLoadData) this.payload);
                break;
            // Every kind not matched above ends here, so payload must be an Exception in that case.
            default:
                ((AnalyticsListener) listener).onAudioSinkError((AnalyticsListener.EventTime) this.target, (Exception) this.payload);
                break;
        }
    }

    // Dismisses the popup and shows the response message.
    @Override
    public final void accept(Object result) {
        // The casts assume this instance was built with a popup and a context. Built for invoke()
        // instead, accept() throws ClassCastException.
        BasePopupView popupView = (BasePopupView) this.target;
        Context context = (Context) this.payload;
        // Only the message is read; the status code is ignored, so every response is shown the
        // same way.
        VideoControlResponse response = (VideoControlResponse) result;
        // Any cast failure above throws before the popup is dismissed.
        popupView.dismiss();
        AppHelper.showToast(context, response.getMsg());
    }
}
