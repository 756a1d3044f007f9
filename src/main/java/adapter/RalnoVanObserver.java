/*
 * Handles the plot-details response requested by PlotClickListener. Both callbacks first dismiss
 * the adapter's loading popup if it is showing. An error goes to ErrorHandler with the adapter's
 * context. A 200 code opens LotDetailsActivity with the data under the "item" extra, a 401 code
 * goes to AuthHelper, and any other code only closes the popup.
 */
package adapter;

import android.content.Context;
import android.content.Intent;

import auth.AuthHelper;
import io.reactivex.disposables.Disposable;
import errors.ErrorHandler;
import io.reactivex.Observer;

import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsActivity;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.lxj.xpopup.core.BasePopupView;

public final class RalnoVanObserver implements Observer {
    public final FarmPlotAdapter adapter;

    public RalnoVanObserver(FarmPlotAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        BasePopupView basePopupView = adapter.loadingPopup;
        if (basePopupView != null && basePopupView.isShow()) {
            adapter.loadingPopup.dismiss();
        }
        ErrorHandler.handle(adapter.context);
    }

    @Override
    public final void onNext(Object value) {
        FarmRalnoVanResponse response = (FarmRalnoVanResponse) value;
        BasePopupView basePopupView = adapter.loadingPopup;
        if (basePopupView != null && basePopupView.isShow()) {
            adapter.loadingPopup.dismiss();
        }
        int code = response.getCode();
        Context context = adapter.context;
        if (200 == code) {
            Intent intent = new Intent(context, LotDetailsActivity.class);
            intent.putExtra("item", response.getData());
            context.startActivity(intent);
        } else if (code == 401) {
            AuthHelper.handleUnauthorized(context);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
