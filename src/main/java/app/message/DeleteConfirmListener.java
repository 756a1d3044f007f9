package app.message;

import com.blankj.utilcode.util.s_2;
import com.google.android.exoplayer2.analytics.q_2;
import com.rentenia.zhinongassistant.request.DeleteMessageByTypeRequest;

import androidrx.AndroidSchedulers;
import api.ApiClient;
import functionutil.DefaultCallbacks;
import io.reactivex.internal.observers.LambdaObserver;
import listeners.ConfirmListener;
import schedulers.Schedulers;

/**
 * Deletes all messages of one type on the server once the user confirms.
 */
public final class DeleteConfirmListener implements ConfirmListener {
    public final MessageTypeAdapter owner;
    public final String type;

    public DeleteConfirmListener(MessageTypeAdapter owner, String type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onConfirm() {
        DeleteMessageByTypeRequest request = new DeleteMessageByTypeRequest();
        request.setType(type);
        // The request runs on a background scheduler and its result is delivered on the main
        // thread; the token is read from stored data under the key "token".
        ApiClient.ApiClientHolder.INSTANCE.service.deleteMessageByType(s_2.b().d("token"), request).subscribeOn(Schedulers.BACKGROUND).observeOn(AndroidSchedulers.mainThread()).subscribe(new LambdaObserver(new com.google.android.exoplayer2.extractor.flac.a_2(owner, 1), new q_2(owner, 6), DefaultCallbacks.EMPTY_ACTION, DefaultCallbacks.EMPTY_CONSUMER));
    }
}
