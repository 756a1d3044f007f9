package com.google.android.exoplayer2.analytics;

import android.content.Context;

import com.google.android.exoplayer2.util.ListenerSet;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.TopResponse;

import auth.AuthHelper;
import app.message.MessageListAdapter;
import io.reactivex.functions.Consumer;
import util.AppHelper;

public final class l_2 implements ListenerSet.Event, Consumer {
    public final Object b;
    public final int a;
    public final Object c;

    public l_2(Object obj, int i) {
        this(obj, i, null);
    }

    public l_2(Object obj, int i, Object row) {
        this.b = obj;
        this.a = i;
        this.c = row;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MessageListAdapter messageListAdapter = (MessageListAdapter) this.b;
        TopResponse response = (TopResponse) obj;
        int code = response.getCode();
        Context context = messageListAdapter.context;
        // Only 200 removes the row and shows a resource string; 401 goes to the unauthorized
        // handler; any other code shows the server message.
        if (code == 200) {
            AppHelper.showToast(context, R.string.successful_delete);
            // The deleted row itself is removed, wherever it stands in the list by now.
            messageListAdapter.rows.remove(this.c);
            messageListAdapter.notifyDataSetChanged();
        } else if (code == 401) {
            AuthHelper.handleUnauthorized(context);
        } else {
            AppHelper.showToast(context, response.getMsg());
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Here b is the event time and a is passed on as the int argument of the analytics event.
        ((AnalyticsListener) obj).onTimelineChanged((AnalyticsListener.EventTime) this.b, this.a);
    }
}
