/*
 * Handles the user-info reply that follows a successful code login. It closes the requesting
 * dialog first. On code 200 it saves the serialized response, username and token in the default
 * SharedPreferences, notifies the session and opens the main screen while finishing the login
 * activity. Any other code only shows the server message.
 */
package app.login;

import android.content.Intent;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.application.MyApplication;
import com.rentenia.zhinongassistant.main.MainActivity;
import com.rentenia.zhinongassistant.response.GetInfoResponse;

import io.reactivex.disposables.Disposable;
import errors.ErrorHandler;
import io.reactivex.Observer;
import session.SessionManager;
import util.AppHelper;

/**
 * Stores the user info after code login and opens the main screen.
 */
public final class CodeLoginUserInfoObserver implements Observer {

    public final CodeLoginFragment fragment;
    public final String username;
    /**
     * Token returned by the code login call; it is saved only after the user-info request
     * succeeds.
     */
    public final String token;

    /**
     * Constructor for CodeLoginUserInfoObserver
     *
     * @param fragment fragment
     * @param username username
     * @param token    token
     */
    public CodeLoginUserInfoObserver(CodeLoginFragment fragment, String username, String token) {
        this.fragment = fragment;
        this.username = username;
        this.token = token;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription joins the fragment's container only while that container is open, so
        // disposing the container cancels an in-flight request; once it is disposed, the request
        // is not tracked there.
        if (fragment.compositeDisposable != null && !fragment.compositeDisposable.isDisposed()) {
            fragment.compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(Object value) {
        GetInfoResponse response = (GetInfoResponse) value;
        // Dismissed before the code check, so the dialog closes on both success and failure.
        fragment.dismissRequesting();

        final int code = response.getCode();
        final String msg = response.getMsg();
        if (code == 200) {
            SPUtils.getInstance().put("userinfo", GsonUtils.toJson(response, GetInfoResponse.class));
            SPUtils.getInstance().put("username", username);
            SPUtils.getInstance().put("token", token);
            Toast.makeText(MyApplication.appContext, "登录成功", Toast.LENGTH_SHORT).show();
            SessionManager.onLoggedIn();
            fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class));
            fragment.requireActivity().finish();
        } else {
            AppHelper.showToast(fragment.requireContext(), msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network or parsing failures arrive here instead of onNext, so the dialog has to be
        // closed on this path too.
        fragment.dismissRequesting();
        ErrorHandler.handle(fragment.requireContext());
    }

    @Override
    public void onComplete() {

    }
}
