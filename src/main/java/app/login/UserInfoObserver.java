/*
 * Finishes the password login once the user info arrives. The requesting dialog is closed first. A
 * 200 reply is then saved as JSON together with the username and token, the session is marked
 * logged in, and the main screen replaces the login activity. Other codes only show the server
 * message.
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
 * Stores the user info after login and opens the main screen.
 */
public final class UserInfoObserver implements Observer {

    public final LoginFragment fragment;
    public final String username;
    /**
     * Token from the login reply, kept here because it is saved only once the user-info request
     * succeeds.
     */
    public final String token;

    /**
     * Constructor for UserInfoObserver
     *
     * @param fragment fragment
     * @param username username
     * @param token    token
     */
    public UserInfoObserver(LoginFragment fragment, String username, String token) {
        this.fragment = fragment;
        this.username = username;
        this.token = token;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added only to an open container, so disposing the fragment's container cancels this
        // request.
        if (fragment.compositeDisposable != null && !fragment.compositeDisposable.isDisposed()) {
            fragment.compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(Object value) {
        GetInfoResponse response = (GetInfoResponse) value;
        fragment.dismissRequesting();

        final int code = response.getCode();
        final String msg = response.getMsg();
        if (code == 200) {
            SPUtils.getInstance().put("userinfo", GsonUtils.toJson(response, GetInfoResponse.class));
            // This username is what LoginFragment puts back into the account field the next time
            // its view is created.
            SPUtils.getInstance().put("username", username);
            SPUtils.getInstance().put("token", token);
            Toast.makeText(MyApplication.appContext, "登录成功", Toast.LENGTH_SHORT).show();
            SessionManager.onLoggedIn();
            fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class));
            // Finishing the activity after starting MainActivity removes the login screen from the
            // back stack.
            fragment.requireActivity().finish();
        } else {
            AppHelper.showToast(fragment.requireContext(), msg);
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
