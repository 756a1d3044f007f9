/*
 * Handles the user-info retry started from NoNetworkActivity. Whatever show() displayed before the
 * request is dismissed on both the result and the error. A 200 code stores the user info, opens
 * MainActivity, marks the session as logged in and closes the screen, while 401 goes to the
 * unauthorized handler. Any other code, or an error, leaves the screen open, so another click can
 * resend the request.
 */
package app.launcher;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.launcher.NoNetworkActivity;
import com.rentenia.zhinongassistant.main.MainActivity;
import com.rentenia.zhinongassistant.response.GetInfoResponse;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.Observer;

import errors.ErrorHandler;

import io.reactivex.disposables.Disposable;

import auth.AuthHelper;

import session.SessionManager;
import util.AppHelper;

public final class NoNetworkObserver implements Observer {
    public final NoNetworkActivity activity;

    public NoNetworkObserver(NoNetworkActivity noNetworkActivity) {
        this.activity = noNetworkActivity;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The subscription is tracked in the activity's composite only while that composite exists
        // and is not disposed.
        if (NoNetworkActivity.getCompositeDisposable(activity) != null && !NoNetworkActivity.getCompositeDisposable(activity).isDisposed()) {
            NoNetworkActivity.getCompositeDisposable(activity).add(disposable);
        }
    }

    @Override
    public final void onNext(Object value) {
        GetInfoResponse getInfoResponse = (GetInfoResponse) value;
        // Dismissed before the code check, so every response branch clears it.
        activity.dismiss();
        int code = getInfoResponse.getCode();
        if (code == 200) {
            SPUtils.getInstance().put("userinfo", GsonUtils.toJson(getInfoResponse, GetInfoResponse.class));
            AppHelper.startActivity(activity, MainActivity.class);
            SessionManager.onLoggedIn();
            activity.finish();
        } else if (code != 401) {
            // Only the server message is shown here, and the activity stays open.
            AppHelper.showToast(activity, getInfoResponse.getMsg());
        } else {
            AuthHelper.handleUnauthorized(activity);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        activity.dismiss();
        // The screen is not finished on error, unlike on the launcher's error path.
        ErrorHandler.handle(activity);
    }
}
