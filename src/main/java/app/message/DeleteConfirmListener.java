/*
 * Runs when the user confirms deleting a message type. It sends a delete request for that type and
 * routes the outcome back to the adapter.
 */
package app.message;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.exoplayer2.analytics.LaunchAndScreenshotCallbacks;
import com.rentenia.zhinongassistant.request.DeleteMessageByTypeRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api.ApiClient;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import io.reactivex.schedulers.Schedulers;

public final class DeleteConfirmListener implements OnConfirmListener {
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
        // The token is read from SPUtils under "token". The call runs on the io scheduler and
        // delivers on the main thread. LambdaObserver takes, in order: the onNext handler (built
        // from owner with 1), the onError handler (built from owner with 6), an empty completion
        // action and an empty subscription consumer, so no Disposable is kept.
        ApiClient.ApiClientHolder.INSTANCE.apiService.deleteMessageByType(SPUtils.getInstance().getString("token"), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LambdaObserver(new com.google.android.exoplayer2.extractor.flac.DeleteResultAndRefreshCallbacks(owner, 1), new LaunchAndScreenshotCallbacks(owner, 6), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
