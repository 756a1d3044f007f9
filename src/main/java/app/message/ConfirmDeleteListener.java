package app.message;

import com.blankj.utilcode.util.s_2;
import com.google.android.exoplayer2.analytics.l0_2;
import com.google.android.exoplayer2.analytics.l_2;
import com.rentenia.zhinongassistant.response.MessageListResponse;

import listener.ConfirmListener;
import network.ApiClient;
import rx.RemoteSingle;
import rxandroid.AndroidSchedulers;
import rxinternal.RxFunctions;
import schedulers.Schedulers;

import io.reactivex.internal.observers.LambdaObserver;

public final class ConfirmDeleteListener implements ConfirmListener {

    public final MessageListAdapter adapter;
    public final int position;
    public final MessageListResponse.RowsDTO row;

    public ConfirmDeleteListener(
            MessageListAdapter adapter,
            int position,
            MessageListResponse.RowsDTO row
    ) {
        this.adapter = adapter;
        this.position = position;
        this.row = row;
    }

    @Override
    public final void onConfirm() {
        long id = row.getId();
        MessageListAdapter adapter = this.adapter;
        RemoteSingle request = ApiClient.Holder.INSTANCE.service.deleteMessage(s_2.b().d("token"), id)
                .subscribeOn(Schedulers.b)
                .observeOn(AndroidSchedulers.mainThread());
        l_2 onNext = new l_2(adapter, position);
        l0_2 onError = new l0_2(adapter, 3);
        RxFunctions.EmptyAction onComplete = RxFunctions.EMPTY_ACTION;
        RxFunctions.EmptyConsumer onSubscribe = RxFunctions.EMPTY_CONSUMER;
        request.subscribe(new LambdaObserver<>(onNext, onError, onComplete, onSubscribe));
    }
}
