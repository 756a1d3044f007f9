/*
 * Submits an operation for an id, with a plan and a suggestion, while a spinner popup that cannot
 * be dismissed by touching outside is on screen. The popup is shown first. The request then runs
 * on the IO scheduler, and its result or error reaches the main thread through consumers that
 * receive the shown popup and the context.
 */
package app.callbacks;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.exoplayer2.analytics.SubmitOperationErrorConsumer;
import com.google.android.exoplayer2.analytics.SubmitOperationResponseConsumer;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.internal.observers.LambdaObserver;

import api.ApiClient;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class LoadingRequestHelper {

    /**
     * Shows a spinner loading popup and sends the request with the saved token,
     * handing the popup and context to the result observers.
     */
    public static void submitWithLoading(Context context, String id, String plan, String suggestion) {
        PopupInfo builder = new PopupInfo();
        builder.isDismissOnTouchOutside = Boolean.FALSE;
        BasePopupView popup = new LoadingPopupView(context, 0)
                .setTitle("\u64cd\u4f5c\u4e2d...")
                .setStyle(LoadingPopupView.Style.Spinner);
        popup.popupInfo = builder;
        BasePopupView loadingPopup = popup.show();
        // The token is read from SPUtils at call time, and the third argument is always the string
        // 1. The completion action is empty, so only the result and error consumers can close the
        // popup.
        ApiClient.ApiClientHolder.INSTANCE.apiService.submitOperation(SPUtils.getInstance().getString("token"), id, "1", plan, suggestion).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LambdaObserver<>(new SubmitOperationResponseConsumer(7, loadingPopup, context), new SubmitOperationErrorConsumer(3, loadingPopup, context), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

}
