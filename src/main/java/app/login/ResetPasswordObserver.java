/*
 * Handles the reply to a password-reset submission on ResetPasswordActivity. onNext and onError
 * both dismiss the progress indicator first; an error goes to ErrorHandler and a non-200 code
 * shows the server message. A 200 shows a success toast, then either closes the screen or clears
 * the stored token and restarts at login, depending on the activity's type, and always ends with
 * SessionManager.refresh. onSubscribe adds the request subscription to the activity's
 * CompositeDisposable when it exists and is not disposed.
 */
package app.login;

import android.content.Intent;

import errors.ErrorHandler;
import session.SessionManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.login.LoginActivity;
import com.rentenia.zhinongassistant.login.ResetPasswordActivity;
import com.rentenia.zhinongassistant.response.LoginResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import util.AppHelper;

public final class ResetPasswordObserver implements Observer {

	public final ResetPasswordActivity activity;

	public ResetPasswordObserver(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete() {
	}

	@Override
	public final void onError(Throwable th) {
		activity.dismiss();
		ErrorHandler.handle(activity);
	}

	@Override
	public final void onNext(Object value) {
		LoginResponse loginResponse = (LoginResponse) value;
		activity.dismiss();
		if (loginResponse.getCode().intValue() == 200) {
			AppHelper.showToast(activity, "修改成功");
			// Type 0 just closes the screen; any other type clears the stored token, opens login
			// and closes every other screen.
			if (activity.type == 0) {
				activity.finish();
			} else {
				// Writing an empty token into the default SharedPreferences store ends the saved
				// session before the login screen is opened.
				SPUtils.getInstance().put("token", "");
				activity.startActivity(new Intent(activity, LoginActivity.class));
				ActivityUtils.finishAllActivities();
			}
			SessionManager.refresh();
			return;
		}
		AppHelper.showToast(activity, loginResponse.getMsg());
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		CompositeDisposable compositeDisposable = ResetPasswordActivity.getCompositeDisposable(activity);
		// When the activity has no container or it is already disposed, the subscription is not
		// added anywhere.
		if (compositeDisposable == null || ResetPasswordActivity.getCompositeDisposable(activity).isDisposed()) {
			return;
		}
		ResetPasswordActivity.getCompositeDisposable(activity).add(disposable);
	}
}
