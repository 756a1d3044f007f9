/*
 * Handles the user-info response fetched at launch for LauncherActivity. A 200 code stores the
 * whole response as JSON under "userinfo", opens MainActivity, marks the session as logged in and
 * closes the launcher. A 401 code is passed to the unauthorized handler. Any other code, or a
 * stream error, opens the no-network screen and closes the launcher.
 */
package app.launcher;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.launcher.LauncherActivity;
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

public final class LauncherObserver implements Observer {
    public final LauncherActivity activity;

    public LauncherObserver(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The subscription is added only while the activity's composite exists and has not been
        // disposed.
        if (LauncherActivity.getCompositeDisposable(activity) != null && !LauncherActivity.getCompositeDisposable(activity).isDisposed()) {
            LauncherActivity.getCompositeDisposable(activity).add(disposable);
        }
    }

    @Override
    public final void onNext(Object value) {
        // The cast assumes the stream emits GetInfoResponse, and any other type throws
        // ClassCastException.
        GetInfoResponse getInfoResponse = (GetInfoResponse) value;
        int code = getInfoResponse.getCode();
        if (code != 200) {
            if (code == 401) {
                AuthHelper.handleUnauthorized(activity);
                // The method returns without finishing the launcher, so the next step is left to
                // AuthHelper.
                return;
            }
            // Failure codes other than 401 show the server's message before the launcher is
            // replaced by the no-network screen.
            AppHelper.showToast(activity, getInfoResponse.getMsg());
            activity.startActivity(new Intent(activity, NoNetworkActivity.class));
            activity.finish();
            return;
        }
        // The response is persisted before MainActivity starts and before the session is marked as
        // logged in.
        SPUtils.getInstance().put("userinfo", GsonUtils.toJson(getInfoResponse, GetInfoResponse.class));
        AppHelper.startActivity(activity, MainActivity.class);
        SessionManager.onLoggedIn();
        activity.finish();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        // A stream error goes through ErrorHandler rather than a server message, and otherwise
        // ends the same way as a failure code.
        ErrorHandler.handle(activity);
        activity.startActivity(new Intent(activity, NoNetworkActivity.class));
        activity.finish();
    }
}
