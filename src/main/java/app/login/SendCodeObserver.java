/*
 * Handles the reply to CodeLoginFragment's send-code request. onNext and onError both call
 * dismissRequesting first. A code of 200 shows a success toast and starts a once-per-second
 * interval observed by CountdownObserver. A non-200 code shows the server message and an error
 * goes to ErrorHandler, both alongside resetSendButton restoring the send-code text. onSubscribe
 * adds the request subscription to the fragment's CompositeDisposable when it exists and is not
 * disposed.
 */
package app.login;

import errors.ErrorHandler;

import com.rentenia.zhinongassistant.response.LoginResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import util.AppHelper;

public final class SendCodeObserver implements Observer {

	public final CodeLoginFragment fragment;

	public SendCodeObserver(CodeLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onComplete() {
	}

	@Override
	public final void onError(Throwable e) {
		fragment.dismissRequesting();
		CodeLoginFragment.resetSendButton(fragment);
		ErrorHandler.handle(fragment.getContext());
	}

	@Override
	public final void onNext(Object value) {
		LoginResponse loginResponse = (LoginResponse) value;
		fragment.dismissRequesting();
		if (loginResponse.getCode().intValue() == 200) {
			AppHelper.showToast(fragment.getContext(), "短信发送成功");
			// Tick once per second to drive the resend countdown
			Observable.interval(1L, TimeUnit.SECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownObserver(this));
			return;
		}
		// requireContext throws if the fragment is no longer attached, whereas the success toast
		// and the error path use getContext.
		AppHelper.showToast(fragment.requireContext(), loginResponse.getMsg());
		CodeLoginFragment.resetSendButton(fragment);
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		CompositeDisposable compositeDisposable = fragment.compositeDisposable;
		// The disposable is not tracked when the container is missing or already disposed.
		if (compositeDisposable == null || fragment.compositeDisposable.isDisposed()) {
			return;
		}
		fragment.compositeDisposable.add(disposable);
	}
}
