package app.message;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.exoplayer2.analytics.DetailAndAccountCallbacks;
import com.google.android.exoplayer2.analytics.MessageDeleteResultConsumer;
import com.rentenia.zhinongassistant.response.MessageListResponse;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import api.ApiClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.observers.LambdaObserver;

public final class ConfirmDeleteListener implements OnConfirmListener {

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
        Observable request = ApiClient.ApiClientHolder.INSTANCE.apiService.deleteMessage(SPUtils.getInstance().getString("token"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MessageDeleteResultConsumer onNext = new MessageDeleteResultConsumer(adapter, position, row);
        DetailAndAccountCallbacks onError = new DetailAndAccountCallbacks(adapter, 3);
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer onSubscribe = Functions.emptyConsumer();
        request.subscribe(new LambdaObserver<>(onNext, onError, onComplete, onSubscribe));
    }
}
