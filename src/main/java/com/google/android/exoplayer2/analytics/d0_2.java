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
 * a and b hold different types per interface. For invoke() they are EventTime and Exception, and
 * for accept() a String flag and a Context.
 */
public final class d0_2 implements ListenerSet.Event, Consumer {
    public final Object a;
    public final Object b;

    public d0_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDrmSessionManagerError((AnalyticsListener.EventTime) this.a, (Exception) this.b);
    }

    @Override
    public final void accept(Object obj) {
        String str = (String) this.a;
        Context context = (Context) this.b;
        TopResponse response = (TopResponse) obj;
        // Only 200 counts as success and triggers a refresh. A 401 goes to the auth handler
        // without a message, and any other code shows the server text.
        int code = response.getCode();
        if (code == 200) {
            // Only the exact string "0" picks the cancelled message. Any other value, including
            // null, shows the enabled message.
            if ("0".equals(str)) {
                AppHelper.showToast(context, "已取消免打扰");
            } else {
                AppHelper.showToast(context, "已开启免打扰");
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
