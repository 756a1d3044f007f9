/*
 * Combines several AnalyticsListener dispatches and one response handler in a single class.
 * invoke() picks a callback by kind and casts first and second to that callback's argument types.
 * accept() reads the result as a TopResponse and reports it through toasts or AuthHelper. The kind
 * passed at construction must match the types of first and second. The casts are unchecked, so a
 * mismatch only surfaces as ClassCastException when ListenerSet dispatches the event. accept()
 * follows the same steps as the disturb consumer but shows its own two messages.
 */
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
 * first and second change meaning with the interface. invoke() takes EventTime plus a payload, and accept()
 * takes a String flag and a Context.
 */
public final class SetTopResultConsumer implements ListenerSet.Event, Consumer {
    // Selects which collector callback invoke() forwards to.
    public final int kind;
    public final Object first;
    public final Object second;

    public SetTopResultConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onPlayerErrorChanged((AnalyticsListener.EventTime) this.first, (PlaybackException) this.second);
                break;
            case 1:
                ((AnalyticsListener) listener).onVideoDisabled((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second);
                break;
            // No case 2 exists, so kind 2 falls into the default branch and second must then be a List.
            case 3:
                ((AnalyticsListener) listener).onTracksChanged((AnalyticsListener.EventTime) this.first, (Tracks) this.second);
                break;
            case 4:
                ((AnalyticsListener) listener).onCues((AnalyticsListener.EventTime) this.first, (CueGroup) this.second);
                break;
            case 5:
                ((AnalyticsListener) listener).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second);
                break;
            // Every kind other than 0, 1, 3, 4 and 5 lands here, including negative values. It
            // calls the List overload of onCues, so a wrong kind with a non-List second fails only
            // when the event is dispatched.
            default:
                ((AnalyticsListener) listener).onCues((AnalyticsListener.EventTime) this.first, (List) this.second);
                break;
        }
    }

    @Override
    public final void accept(Object result) {
        String isTop = (String) this.first;
        Context context = (Context) this.second;
        TopResponse response = (TopResponse) result;
        int code = response.getCode();
        // A null flag does not equal "0", so it gets the second toast. RefreshEvent is posted only
        // on success, so failed responses leave subscribers unrefreshed.
        if (code == 200) {
            if ("0".equals(isTop)) {
                AppHelper.showToast(context, "已取消置顶");
            } else {
                AppHelper.showToast(context, "已置顶");
            }
            EventBus.getDefault().post(new RefreshEvent());
            return;
        }
        // A 401 is handed to AuthHelper instead of being toasted. All other non-200 codes show the
        // server message as it is.
        if (code == 401) {
            AuthHelper.handleUnauthorized(context);
        } else {
            AppHelper.showToast(context, response.getMsg());
        }
    }
}
