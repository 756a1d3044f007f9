package app.login;

import com.rentenia.zhinongassistant.response.LoginResponse;

import api.ApiClient;
import io.reactivex.disposables.Disposable;
import errors.ErrorHandler;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.AppHelper;

/**
 * Handles the code login response and, on success, requests the user info.
 */
public final class CodeLoginObserver implements Observer {

    /**
     * The fragment supplies the disposable container, the progress dialog and the context, and the
     * user-info step needs it as well.
     */
    public final CodeLoginFragment fragment;
    public final String username;

    /**
     * Constructor for CodeLoginObserver
     *
     * @param fragment fragment
     * @param username username
     */
    public CodeLoginObserver(CodeLoginFragment fragment, String username) {
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is kept only while the container is not disposed.
        if (fragment.compositeDisposable != null && !fragment.compositeDisposable.isDisposed()) {
            // With no container, or a disposed one, the subscription is not tracked and the
            // request runs to the end.
            fragment.compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(Object value) {
        // The stream must emit LoginResponse, or this cast throws in onNext.
        LoginResponse response = (LoginResponse) value;
        final int code = response.getCode();
        final String msg = response.getMsg();
        final String token = response.getToken();
        // On 200 the returned token goes into the user-info request, and the dialog stays shown
        // until CodeLoginUserInfoObserver handles it.
        if (code == 200) {
            ApiClient.ApiClientHolder.INSTANCE.apiService.getInfo(token).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CodeLoginUserInfoObserver(fragment, username, token));
        } else {
            // Without a follow-up request the dialog is dismissed here.
            fragment.dismissRequesting();
            AppHelper.showToast(fragment.requireContext(), msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed before the error is shown, so it never stays up after a failure.
        fragment.dismissRequesting();
        ErrorHandler.handle(fragment.requireContext());
    }

    /**
     * onNext and onError cover every outcome, so there is nothing to do here.
     */
    @Override
    public void onComplete() {

    }
}
