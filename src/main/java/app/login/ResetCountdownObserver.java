/*
 * Counts down on the reset-password screen: each interval tick shows 60 minus the tick as the
 * remaining seconds on the send-code text, and tick 60 restores the button through
 * resetSendCodeButton. onSubscribe stores the subscription in the activity's disposable field.
 */
package app.login;

import android.widget.TextView;

import app.binding.ActivityResetPasswordBinding;

import com.rentenia.zhinongassistant.login.ResetPasswordActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ResetCountdownObserver implements Observer {

	public final ResetCodeObserver parent;

	public ResetCountdownObserver(ResetCodeObserver parent) {
		this.parent = parent;
	}

	@Override
	public final void onComplete() {
		ResetPasswordActivity.resetSendCodeButton(parent.activity);
	}

	@Override
	public final void onError(Throwable th) {
	}

	@Override
	public final void onNext(Object value) {
		Long tick = (Long) value;
		// Ticks start at 0 one second after subscribing, so tick 0 shows 60s, tick 59 shows 1s,
		// and tick 60, after sixty seconds, resets the button.
		if (tick.longValue() >= 60) {
			onComplete();
			return;
		}
		TextView textView = ((ActivityResetPasswordBinding) ResetPasswordActivity.getBinding(parent.activity)).tvSendCode;
		textView.setText(60L - tick.longValue() + "s后重新获取");
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		parent.activity.disposable = disposable;
	}
}
