/*
 * Consumes the reply to the main screen's version check. onSubscribe ties the request to
 * MainActivity's CompositeDisposable, and onNext interprets the reply code. onError and onComplete
 * do nothing, so a failed check shows nothing to the user.
 */
package home;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.rentenia.zhinongassistant.main.MainActivity;
import com.rentenia.zhinongassistant.response.VersionUpdateResponse;
import com.rentenia.zhinongassistant.view.UpdatePopup;

import auth.AuthHelper;

import event.VersionEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the version check of the main screen: the latest version is posted as a sticky
 * VersionEvent (screens show a new-version dot), and a newer one than installed opens UpdatePopup.
 */
public final class VersionObserver implements Observer<VersionUpdateResponse> {

    public final MainActivity activity;

    public VersionObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // If the container is missing or already disposed, the subscription is simply not added to
        // it.
        if (activity.compositeDisposable != null && !activity.compositeDisposable.isDisposed()) {
            activity.compositeDisposable.add(disposable);
        }
    }

    @Override
    public final void onNext(VersionUpdateResponse response) {
        int code = response.getCode();
        // A 401 goes only to AuthHelper: no event is posted and no popup is shown.
        if (code == 401) {
            AuthHelper.handleUnauthorized(activity);
            return;
        }
        if (code != 200 || response.getData() == null) {
            return;
        }
        VersionUpdateResponse.DataDTO data = response.getData();
        VersionEvent versionEvent = new VersionEvent();
        versionEvent.data = data;
        // Because the post is sticky, screens that register with EventBus after it still receive
        // the latest version.
        EventBus.getDefault().postSticky(versionEvent);
        // versionNumber is parsed as an integer and compared with the installed version code. A
        // reply of "12" against installed 11 opens the popup, while "11" only posts the event.
        if (Integer.parseInt(data.getVersionNumber()) > AppUtils.getAppVersionCode()) {
            // A forced update (updateFlag "1") cannot be closed without updating.
            boolean forced = "1".equals(data.getUpdateFlag());
            PopupInfo popupInfo = new PopupInfo();
            // For a forced update neither back nor a tap outside closes the popup; otherwise both
            // do.
            popupInfo.isDismissOnBackPressed = !forced;
            popupInfo.isDismissOnTouchOutside = !forced;
            UpdatePopup updatePopup = new UpdatePopup(activity, data);
            updatePopup.popupInfo = popupInfo;
            updatePopup.show();
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
