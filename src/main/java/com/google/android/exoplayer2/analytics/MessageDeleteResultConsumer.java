/*
 * Serves two unrelated roles, chosen by which interface method is called. As an RxJava consumer it
 * handles a message delete response for a MessageListAdapter and removes the captured row on
 * success. As a ListenerSet event it reports a timeline change, using target as the event time and
 * value as the reason. The row field matters only to accept, and value matters only to invoke.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;

import com.google.android.exoplayer2.util.ListenerSet;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.TopResponse;

import auth.AuthHelper;
import app.message.MessageListAdapter;
import io.reactivex.functions.Consumer;
import util.AppHelper;

public final class MessageDeleteResultConsumer implements ListenerSet.Event, Consumer {
    public final Object target;
    public final int value;
    /**
     * The list element to remove after a successful delete. The two-argument constructor leaves it
     * null, which suits only the listener-event role.
     */
    public final Object row;

    public MessageDeleteResultConsumer(Object target, int value) {
        this(target, value, null);
    }

    public MessageDeleteResultConsumer(Object target, int value, Object row) {
        this.target = target;
        this.value = value;
        this.row = row;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object result) {
        MessageListAdapter messageListAdapter = (MessageListAdapter) this.target;
        TopResponse response = (TopResponse) result;
        int code = response.getCode();
        Context context = messageListAdapter.context;
        // On 200 the row is removed and the list redrawn. A 401 goes to the unauthorized handler.
        // Any other code shows the server's message and leaves the list unchanged.
        if (code == 200) {
            AppHelper.showToast(context, R.string.successful_delete);
            // The deleted row itself is removed, wherever it stands in the list by now.
            messageListAdapter.rows.remove(this.row);
            messageListAdapter.notifyDataSetChanged();
        } else if (code == 401) {
            AuthHelper.handleUnauthorized(context);
        } else {
            AppHelper.showToast(context, response.getMsg());
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Here target is the event time and value is passed on as the int argument of the analytics event.
        ((AnalyticsListener) listener).onTimelineChanged((AnalyticsListener.EventTime) this.target, this.value);
    }
}
