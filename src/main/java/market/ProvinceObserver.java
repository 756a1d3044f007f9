/*
 * Loads the province list for the market conditions activity. On code 200 it stores the rows on
 * the activity and shows them in a bottom popup, together with the activity's current province id
 * and name. Any other code shows the server message as a toast, and a network error goes to
 * ErrorHandler. Both paths call activity.dismiss() first.
 */
package market;

import androidx.annotation.NonNull;

import com.rentenia.zhinongassistant.main.zhinongservice.marketconditions.MarketConditionsActivity;
import com.rentenia.zhinongassistant.response.ProvinceResponse;
import com.rentenia.zhinongassistant.view.ProvinceBottomPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.net.HttpURLConnection;

import io.reactivex.Observer;
import errors.ErrorHandler;
import io.reactivex.disposables.Disposable;
import util.AppHelper;

// 省份列表 Observer
public final class ProvinceObserver implements Observer<ProvinceResponse> {

    public final MarketConditionsActivity activity;

    public ProvinceObserver(MarketConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        if (activity.compositeDisposable != null
                && !activity.compositeDisposable.isDisposed()) {
            activity.compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onNext(@NonNull ProvinceResponse provinceResponse) {
        activity.dismiss();
        // getCode returns an Integer, so a null code makes intValue throw.
        if (provinceResponse.getCode().intValue() == HttpURLConnection.HTTP_OK) {
            // The activity field and the popup refer to the same list.
            activity.provinceList = provinceResponse.getRows();
            PopupInfo popupInfo = new PopupInfo();
            BasePopupView popupView = new ProvinceBottomPopup(
                    activity,
                    activity.provinceList,
                    activity.provinceId,
                    activity.provinceName);
            // A default PopupInfo is assigned directly before show().
            popupView.popupInfo = popupInfo;
            // The object returned by show() is kept on the activity as provincePopup.
            activity.provincePopup = popupView.show();
        } else {
            AppHelper.showToast(activity, provinceResponse.getMsg());
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        activity.dismiss();
        ErrorHandler.handle(activity);
    }

    @Override
    public void onComplete() {
    }
}
