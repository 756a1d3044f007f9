/*
 * Uses one pair of fields for two unrelated jobs: as a ListenerSet.Event it forwards a DRM session
 * manager error to an AnalyticsListener, and as an RxJava Consumer it handles a TopResponse. Which
 * job an instance can do depends on the field types it was built with. Both methods cast without
 * checks, so calling the other method throws ClassCastException.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;

import com.google.android.exoplayer2.util.ListenerSet;
import com.rentenia.zhinongassistant.response.TopResponse;

import io.reactivex.functions.Consumer;
import auth.AuthHelper;
import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import util.AppHelper;

/**
 * first and second hold different types per interface. For invoke() they are EventTime and Exception, and
 * for accept() a String flag and a Context.
 */
public final class SetDisturbResultConsumer implements ListenerSet.Event, Consumer {
    public final Object first;
    public final Object second;

    public SetDisturbResultConsumer(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onDrmSessionManagerError((AnalyticsListener.EventTime) this.first, (Exception) this.second);
    }

    @Override
    public final void accept(Object result) {
        String isDisturb = (String) this.first;
        Context context = (Context) this.second;
        TopResponse response = (TopResponse) result;
        int code = response.getCode();
        // On success, a flag equal to "0" gets the first toast, and any other value, including
        // null, gets the second. A RefreshEvent is posted on the default EventBus only on this
        // path.
        if (code == 200) {
            if ("0".equals(isDisturb)) {
                AppHelper.showToast(context, "已取消免打扰");
            } else {
                AppHelper.showToast(context, "已开启免打扰");
            }
            EventBus.getDefault().post(new RefreshEvent());
            return;
        }
        // Any code other than 200 and 401 shows the response's own message unchanged.
        if (code == 401) {
            AuthHelper.handleUnauthorized(context);
        } else {
            AppHelper.showToast(context, response.getMsg());
        }
    }
}
