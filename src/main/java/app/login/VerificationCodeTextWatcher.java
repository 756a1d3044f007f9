/*
 * Reacts to each edit of the verification-code field by enabling the login button, and giving it
 * the complete background, only when both the code and the phone field hold text. Otherwise it
 * disables the button with the incomplete background.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.CodeLoginBinding;
import strings.StringHelper;
import com.rentenia.zhinongassistant.R;

/**
 * 验证码输入框TextWatcher
 */
public final class VerificationCodeTextWatcher implements TextWatcher {

    /**
     * Its viewBinding is cast to CodeLoginBinding on every call to reach etPhone and btnLogin.
     */
    public final CodeLoginFragment fragment;

    /**
     * Constructor for VerificationCodeTextWatcher
     *
     * @param fragment fragment
     */
    public VerificationCodeTextWatcher(CodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int count = s.toString().length();
        // Reads the phone field at the moment of this edit, so the result follows whatever the
        // phone watcher last left there.
        String phone = StringHelper.textOf(((CodeLoginBinding) fragment.viewBinding).etPhone);
        // The code length here is untrimmed, while CodeLoginPhoneTextWatcher trims the code before
        // checking it.
        if (count > 0 && phone.length() > 0) {
            ((CodeLoginBinding) fragment.viewBinding).btnLogin.setEnabled(true);
            ((CodeLoginBinding) fragment.viewBinding).btnLogin.setBackgroundResource(R.drawable.login_login_input_complete_bg);
        } else {
            ((CodeLoginBinding) fragment.viewBinding).btnLogin.setEnabled(false);
            ((CodeLoginBinding) fragment.viewBinding).btnLogin.setBackgroundResource(R.drawable.login_login_input_incomplete_bg);
        }
    }

    /**
     * Empty; the check runs only in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
