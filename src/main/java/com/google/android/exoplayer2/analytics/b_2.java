package com.google.android.exoplayer2.analytics;

import android.content.Context;

import com.amap.api.col._3sl.q4_2;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.rentenia.zhinongassistant.response.VideoControlResponse;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import v5.c_2;

/**
 * One holder serves three interfaces, and what b and c must hold depends on which one is called.
 * For invoke() the kind picks the types, create() tells kind 5 from the rest, and accept() ignores
 * the kind.
 */
public final class b_2 implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, c_2 {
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
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) this.b, (Metadata) this.c, (AnalyticsListener) obj);
                break;
            case 1:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) this.b, (TrackSelectionParameters) this.c, (AnalyticsListener) obj);
                break;
            case 2:
                DefaultAnalyticsCollector.v((AnalyticsListener.EventTime) this.b, (PlaybackException) this.c, (AnalyticsListener) obj);
                break;
            case 3:
                DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) this.b, (MediaLoadData) this.c, (AnalyticsListener) obj);
                break;
            // Every kind not matched above, including 5, ends here, so c must be an Exception in
            // that case.
            default:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.b, (Exception) this.c, (AnalyticsListener) obj);
                break;
        }
    }

    @Override
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        switch (this.a) {
            case 5:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.b, (String) this.c, rendererIndex, trackGroup, formatSupport);
            // Any kind other than 5 expects an int array in c. For example, kind 0 used for
            // create() would fail the cast if c held Metadata.
            default:
                return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.b, (int[]) this.c, rendererIndex, trackGroup, formatSupport);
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
        q4_2.N0(context, response.getMsg());
    }
}
