/*
 * Enables the login button, with the complete background, only when the password and the account
 * field both have text; otherwise it disables the button and uses the incomplete background.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.LoginBinding;
import strings.StringHelper;
import com.rentenia.zhinongassistant.R;

/**
 * 密码输入框TextWatcher
 */
public final class PasswordTextWatcher implements TextWatcher {

    public final LoginFragment fragment;

    /**
     * Constructor for PasswordTextWatcher
     *
     * @param fragment fragment
     */
    public PasswordTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length here is untrimmed, so "   " counts as 3 characters, while PhoneTextWatcher
        // trims the password before its own check.
        int length = s.toString().length();
        String username = StringHelper.textOf(((LoginBinding) fragment.viewBinding).etUsername);
        // Runs on each password edit; edits to the account field are handled by PhoneTextWatcher
        // with a matching rule.
        if (length > 0 && username.length() > 0) {
            ((LoginBinding) fragment.viewBinding).btnLogin.setEnabled(true);
            ((LoginBinding) fragment.viewBinding).btnLogin.setBackgroundResource(R.drawable.login_login_input_complete_bg);
        } else {
            ((LoginBinding) fragment.viewBinding).btnLogin.setEnabled(false);
            ((LoginBinding) fragment.viewBinding).btnLogin.setBackgroundResource(R.drawable.login_login_input_incomplete_bg);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
