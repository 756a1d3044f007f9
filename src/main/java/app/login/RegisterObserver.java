package app.login;

import com.amap.api.col._3sl.q4_2;
import com.rentenia.zhinongassistant.response.LoginResponse;

import api.ApiClient;
import disposables.Disposable;
import errors.ErrorHandler;
import mainthread.AndroidSchedulers;
import observers.ApiObserver;
import schedulers.Schedulers;

/**
 * Handles the code login response and, on success, requests the user info.
 */
public final class RegisterObserver implements ApiObserver {

    public final RegisterFragment fragment;
    public final String username;

    /**
     * Constructor for RegisterObserver
     *
     * @param fragment fragment
     * @param username username
     */
    public RegisterObserver(RegisterFragment fragment, String username) {
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is kept only while the container is not disposed.
        if (fragment.compositeDisposable != null && !fragment.compositeDisposable.disposed) {
            fragment.compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(Object o) {
        LoginResponse response = (LoginResponse) o;
        final int code = response.getCode();
        final String msg = response.getMsg();
        final String token = response.getToken();
        // On 200 the returned token goes into the user-info request, and the dialog stays shown
        // until RegisterUserInfoObserver handles it.
        if (code == 200) {
            ApiClient.ApiClientHolder.instance.apiService.getInfo(token).subscribeOn(Schedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new RegisterUserInfoObserver(fragment, username, token));
        } else {
            // Without a follow-up request the dialog is dismissed here.
            fragment.dismissRequesting();
            q4_2.N0(fragment.requireContext(), msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.dismissRequesting();
        ErrorHandler.handle(fragment.requireContext());
    }

    @Override
    public void onComplete() {

    }
}
