/*
 * Handles the password login reply. On code 200 it passes the returned token to the user-info
 * request and hands that result to UserInfoObserver, leaving the requesting dialog open until
 * then. Any other code closes the dialog and shows the server message.
 */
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
 * Handles the login response and, on success, requests the user info.
 */
public final class LoginObserver implements Observer {

    public final LoginFragment fragment;
    public final String username;

    /**
     * Constructor for LoginObserver
     *
     * @param fragment fragment
     * @param username username
     */
    public LoginObserver(LoginFragment fragment, String username) {
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Tracked by the fragment's container only while it is open, so disposing it cancels the
        // pending login.
        if (fragment.compositeDisposable != null && !fragment.compositeDisposable.isDisposed()) {
            fragment.compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(Object value) {
        LoginResponse response = (LoginResponse) value;
        final int code = response.getCode();
        final String msg = response.getMsg();
        final String token = response.getToken();
        if (code == 200) {
            // Like the login call, this request runs on IO and replies on the main thread, since
            // UserInfoObserver updates views and starts an activity.
            ApiClient.ApiClientHolder.INSTANCE.apiService.getInfo(token).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new UserInfoObserver(fragment, username, token));
        } else {
            fragment.dismissRequesting();
            AppHelper.showToast(fragment.requireContext(), msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.dismissRequesting();
        // Errors close the dialog and go to the shared error handler with the fragment's context.
        ErrorHandler.handle(fragment.getContext());
    }

    @Override
    public void onComplete() {

    }
}
