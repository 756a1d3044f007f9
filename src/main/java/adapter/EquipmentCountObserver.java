package adapter;

import auth.AuthHelper;
import io.reactivex.disposables.Disposable;
import errors.ErrorHandler;
import io.reactivex.Observer;

import com.rentenia.zhinongassistant.main.parkdetection.MassifPopup;
import com.rentenia.zhinongassistant.response.GetEquipmentCountByTypeResponse;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

/**
 * Gets the equipment count and opens the plot popup. It dismisses the requesting indicator on both
 * success and error.
 */
public final class EquipmentCountObserver implements Observer {
    public final ParkMapFragment fragment;

    public EquipmentCountObserver(ParkMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(Throwable error) {
        fragment.dismissRequesting();
        ErrorHandler.handle(fragment.requireContext());
    }

    @Override
    public final void onNext(Object value) {
        GetEquipmentCountByTypeResponse response = (GetEquipmentCountByTypeResponse) value;
        fragment.dismissRequesting();
        int code = response.getCode();
        if (200 == code) {
            GetEquipmentCountByTypeResponse.DataDTO data = response.getData();
            // With no data, the control count falls back to "0", so the popup still opens.
            String control = data != null ? data.getControl() : "0";
            fragment.requireContext();
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
            // The popup uses the fragment's stored ralnoVan, so that must already be set when
            // this response arrives.
            BasePopupView view = new MassifPopup(fragment.requireContext(), fragment.ralnoVan, control);
            view.popupInfo = popupInfo;
            view.show();
        } else if (code == 401) {
            AuthHelper.handleUnauthorized(fragment.requireContext());
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The subscription is added to the fragment's container only while that container is not
        // disposed. Otherwise it is never tracked, and nothing here will dispose it.
        if (fragment.compositeDisposable != null && !fragment.compositeDisposable.isDisposed()) {
            fragment.compositeDisposable.add(d);
        }
    }
}
