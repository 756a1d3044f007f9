package app.message;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.exoplayer2.analytics.SetDisturbResultConsumer;
import com.google.android.exoplayer2.analytics.SetTopResultConsumer;

import api.ApiClient;
import errors.ErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pins a message type or switches its do-not-disturb mode on the server. The result toast and the
 * RefreshEvent come from SetTopResultConsumer (top) and SetDisturbResultConsumer (do-not-disturb).
 */
public final class MessageSettings {

    /**
     * The class has only static helpers.
     */
    private MessageSettings() {
    }

    /**
     * @param isTop "1" pins the type, "0" unpins it
     */
    public static void setTop(Context context, String type, String isTop) {
        // The token is read from storage on each call. isTop goes both to the server and to the
        // result consumer. The subscription is not kept in any container, so it runs to the end
        // even after the screen closes.
        ApiClient.ApiClientHolder.INSTANCE.apiService.setTop(SPUtils.getInstance().getString("token"), type, isTop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetTopResultConsumer(0, isTop, context), throwable -> ErrorHandler.handle(context));
    }

    /**
     * @param isDisturb "1" turns do-not-disturb on, "0" off
     */
    public static void setDisturb(Context context, String type, String isDisturb) {
        // Same pattern as setTop. isDisturb goes to both the request and the consumer, and errors
        // go to ErrorHandler with the caller's context.
        ApiClient.ApiClientHolder.INSTANCE.apiService.setDisturb(SPUtils.getInstance().getString("token"), type, isDisturb)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetDisturbResultConsumer(isDisturb, context), throwable -> ErrorHandler.handle(context));
    }
}
