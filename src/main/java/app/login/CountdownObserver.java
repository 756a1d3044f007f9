/*
 * Drives the resend countdown on the code login screen. Each timer tick sets the get-code label to
 * the seconds left, and once the tick reaches 60 the send button is reset through
 * CodeLoginFragment.
 */
package app.login;

import app.binding.CodeLoginBinding;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the remaining seconds until a new code can be requested.
 */
public final class CountdownObserver implements Observer {

    public final SendCodeObserver parent;

    /**
     * Constructor for CountdownObserver
     *
     * @param parent parent
     */
    public CountdownObserver(SendCodeObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored on the fragment, replacing any earlier one, so the countdown can be disposed from
        // there.
        parent.fragment.disposable = d;
    }

    @Override
    public void onNext(Object value) {
        Long tick = (Long) value;
        // Tick 0 shows 60 and tick 59 shows 1; tick 60 or later resets the button instead.
        if (tick < 60L) {
            ((CodeLoginBinding) parent.fragment.viewBinding).tvGetCode.setText((60L - tick.longValue()) + "s后重新获取");
        } else {
            onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        CodeLoginFragment.resetSendButton(parent.fragment);
    }
}
