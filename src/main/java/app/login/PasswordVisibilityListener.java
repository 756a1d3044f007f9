/*
 * Forwards the show-password checkbox state to LoginFragment.setPasswordVisible, which switches
 * the password field between plain and masked text.
 */
package app.login;

import android.widget.CompoundButton;

/**
 * 密码可见性监听类
 */
public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginFragment fragment;

    /**
     * Constructor for PasswordVisibilityListener
     *
     * @param fragment fragment
     */
    public PasswordVisibilityListener(LoginFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked true shows the password; false masks it.
        LoginFragment.setPasswordVisible(fragment, isChecked);
    }
}
