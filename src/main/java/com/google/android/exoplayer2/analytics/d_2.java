package com.google.android.exoplayer2.analytics;

import android.content.Context;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.rentenia.zhinongassistant.response.TopResponse;

import java.util.List;

import io.reactivex.functions.Consumer;
import auth.AuthHelper;
import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import util.AppHelper;

/**
 * b and c change meaning with the interface. invoke() takes EventTime plus a payload, and accept()
 * takes a String flag and a Context.
 */
public final class d_2 implements ListenerSet.Event, Consumer {
    // Selects which collector callback invoke() forwards to.
    public final int a;
    public final Object b;
    public final Object c;

    public d_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                ((AnalyticsListener) obj).onPlayerErrorChanged((AnalyticsListener.EventTime) this.b, (PlaybackException) this.c);
                break;
            case 1:
                ((AnalyticsListener) obj).onVideoDisabled((AnalyticsListener.EventTime) this.b, (DecoderCounters) this.c);
                break;
            // No case 2 exists, so kind 2 falls into the default branch and c must then be a List.
            case 3:
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.b, (Tracks) this.c);
                break;
            case 4:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.b, (CueGroup) this.c);
                break;
            case 5:
                ((AnalyticsListener) obj).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.b, (PlaybackParameters) this.c);
                break;
            default:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.b, (List) this.c);
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        String str = (String) this.b;
        Context context = (Context) this.c;
        TopResponse response = (TopResponse) obj;
        int code = response.getCode();
        // Only 200 shows a result and posts the refresh. A 401 hands off to auth handling, and
        // anything else shows the server message.
        if (code == 200) {
            // "0" selects the unpinned message. Any other value, including null, selects the
            // pinned one.
            if ("0".equals(str)) {
                AppHelper.showToast(context, "已取消置顶");
            } else {
                AppHelper.showToast(context, "已置顶");
            }
            EventBus.getDefault().post(new RefreshEvent());
            return;
        }
        if (code == 401) {
            AuthHelper.handleUnauthorized(context);
        } else {
            AppHelper.showToast(context, response.getMsg());
        }
    }
}
