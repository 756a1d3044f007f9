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
 * One holder serves two interfaces, and what b and c must hold depends on which one is called.
 * For invoke() the kind picks the types, and accept() ignores the kind.
 */
public final class b_2 implements ListenerSet.Event, Consumer {
    // Selects which callback invoke() and create() forward to.
    public final int a;
    public final Object b;
    public final Object c;

    public b_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) this.b, (Metadata) this.c);
                break;
            case 1:
                ((AnalyticsListener) obj).onTrackSelectionParametersChanged((AnalyticsListener.EventTime) this.b, (TrackSelectionParameters) this.c);
                break;
            case 2:
                ((AnalyticsListener) obj).onPlayerError((AnalyticsListener.EventTime) this.b, (PlaybackException) this.c);
                break;
            case 3:
                ((AnalyticsListener) obj).onDownstreamFormatChanged((AnalyticsListener.EventTime) this.b, (MediaLoadData) this.c);
                break;
            // Every kind not matched above ends here, so c must be an Exception in that case.
            default:
                ((AnalyticsListener) obj).onAudioSinkError((AnalyticsListener.EventTime) this.b, (Exception) this.c);
                break;
        }
    }

    // Dismisses the popup and shows the response message.
    @Override
    public final void accept(Object obj) {
        // The casts assume this instance was built with a popup and a context. Built for invoke()
        // instead, accept() throws ClassCastException.
        BasePopupView popupView = (BasePopupView) this.b;
        Context context = (Context) this.c;
        VideoControlResponse response = (VideoControlResponse) obj;
        popupView.dismiss();
        AppHelper.showToast(context, response.getMsg());
    }
}
