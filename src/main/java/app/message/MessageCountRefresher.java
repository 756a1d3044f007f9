package app.message;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

import api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Refreshes the unread-message count: MessageCountConsumer sets the launcher badge and posts a
 * MessageCountEvent for the title bars.
 */
public final class MessageCountRefresher {

    /**
     * The class has only static helpers.
     */
    private MessageCountRefresher() {
    }

    /**
     * Fetches the count when a screen with a message badge opens.
     */
    public static void refresh(Context context) {
        // The token is read when the call is made. The consumer with 0 receives the result and the
        // one with 1 receives the error.
        ApiClient.ApiClientHolder.INSTANCE.apiService.getMessageCount(SPUtils.getInstance().getString("token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageCountConsumer(context, 0), new MessageCountConsumer(context, 1));
    }

    /**
     * Fetches the count again after messages were read or deleted.
     */
    public static void update(Context context) {
        // This sends the same request as refresh.
        refresh(context);
    }
}
