/*
 * Receives the reply to a reset-password verification-code request and updates
 * ResetPasswordActivity. onNext and onError both dismiss the activity's progress indicator first.
 * A code of 200 shows a success toast and starts a once-per-second interval handled by
 * ResetCountdownObserver; any other code, or an error, restores the send-code button through
 * resetSendCodeButton. onSubscribe adds the request subscription to the activity's
 * CompositeDisposable when it exists and is not disposed.
 */
package app.login;

import errors.ErrorHandler;

import com.rentenia.zhinongassistant.login.ResetPasswordActivity;
import com.rentenia.zhinongassistant.response.LoginResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import util.AppHelper;

public final class ResetCodeObserver implements Observer {

	public final ResetPasswordActivity activity;

	public ResetCodeObserver(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete() {
	}

	@Override
	public final void onError(Throwable th) {
		activity.dismiss();
		ResetPasswordActivity.resetSendCodeButton(activity);
		// The button is reset before ErrorHandler.handle runs, so it is usable again whatever the
		// handler shows.
		ErrorHandler.handle(activity);
	}

	@Override
	public final void onNext(Object value) {
		LoginResponse loginResponse = (LoginResponse) value;
		activity.dismiss();
		// 200 is the only code treated as success; for any other code the server's msg is shown
		// and the button is restored.
		if (loginResponse.getCode().intValue() == 200) {
			AppHelper.showToast(activity, "短信发送成功");
			// Tick once per second to drive the resend countdown
			Observable.interval(1L, TimeUnit.SECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResetCountdownObserver(this));
			return;
		}
		AppHelper.showToast(activity, loginResponse.getMsg());
		ResetPasswordActivity.resetSendCodeButton(activity);
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		CompositeDisposable compositeDisposable = ResetPasswordActivity.getCompositeDisposable(activity);
		// The disposable is not tracked when the container is missing or already disposed.
		if (compositeDisposable == null || ResetPasswordActivity.getCompositeDisposable(activity).isDisposed()) {
			return;
		}
		ResetPasswordActivity.getCompositeDisposable(activity).add(disposable);
	}
}
