/*
 * Handles the reply to a logout request made from any BaseActivity, with both onNext and onError
 * calling dismiss first. A 200 reply empties the stored token, opens login, finishes the activity
 * stack and clears the session. A 401 goes to AuthHelper, and any other code only shows the
 * server's message.
 */
package observer;

import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.application.MyApplication;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.login.LoginActivity;
import com.rentenia.zhinongassistant.response.LoginResponse;

import auth.AuthHelper;
import errors.ErrorHandler;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import session.SessionManager;
import util.AppHelper;

/**
 * Handles the logout reply: the server message is shown, and on success the token is emptied and
 * the login screen replaces every other screen.
 */
public final class LogoutObserver implements Observer<LoginResponse> {

    public final BaseActivity activity;

    public LogoutObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (activity.compositeDisposable != null && !activity.compositeDisposable.isDisposed()) {
            activity.compositeDisposable.add(disposable);
        }
    }

    @Override
    public final void onNext(LoginResponse response) {
        activity.dismiss();
        int code = response.getCode();
        // The message is shown for every code, using the application context so that it outlives
        // the activities finished below.
        Toast.makeText(MyApplication.appContext, response.getMsg(), Toast.LENGTH_SHORT).show();
        if (code == 200) {
            SPUtils.getInstance().put("token", "");
            AppHelper.startActivity(activity, LoginActivity.class);
            // This runs after the login screen is started; SessionManager.clear then removes the
            // launcher badge.
            ActivityUtils.finishAllActivities();
            SessionManager.clear();
        } else if (code == 401) {
            AuthHelper.handleUnauthorized(activity);
        }
    }

    @Override
    public final void onError(Throwable e) {
        activity.dismiss();
        // On any request error the generic error toast is shown, and the token and session are
        // left as they were.
        ErrorHandler.handle(activity);
    }

    @Override
    public final void onComplete() {
    }
}
