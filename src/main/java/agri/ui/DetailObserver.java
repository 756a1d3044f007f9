/*
 * Handles the detail response for AgriculturalInformationDetailsActivity. The subscription is
 * added to the activity's composite disposable. Code 200 copies the view count from the data into
 * activity.viewCount, 401 passes the activity to AuthHelper.handleUnauthorized, and any other code
 * shows the response message as a short toast. Stream errors and completion do nothing.
 */
package agri.ui;

import auth.AuthHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationDetailsActivity;
import com.rentenia.zhinongassistant.response.AgriculturalInformationDetailsResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DetailObserver implements Observer {

    public final AgriculturalInformationDetailsActivity activity;

    public DetailObserver(AgriculturalInformationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (activity.compositeDisposable != null
                && !activity.compositeDisposable.isDisposed()) {
            activity.compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onNext(Object value) {
        AgriculturalInformationDetailsResponse response = (AgriculturalInformationDetailsResponse) value;
        int code = response.getCode();
        if (code == 200) {
            AgriculturalInformationDetailsResponse.DataDTO data = response.getData();
            // A 200 response with no data leaves the activity's previous viewCount in place.
            if (data != null) {
                activity.viewCount = data.getViewCount();
            }
        } else if (code == 401) {
            AuthHelper.handleUnauthorized(activity);
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
