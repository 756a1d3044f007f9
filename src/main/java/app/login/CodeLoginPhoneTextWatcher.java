/*
 * Reacts to each edit of the phone field on the code-login screen by setting three controls: the
 * clear icon, the login button and the get-code text. Login is enabled only when both the phone
 * and the trimmed code are non-empty, and get-code only when the phone is exactly 11 characters.
 * When the phone field is empty, all three are reset to their disabled look.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.CodeLoginBinding;
import com.rentenia.zhinongassistant.R;

/**
 * 手机号输入框TextWatcher
 */
public final class CodeLoginPhoneTextWatcher implements TextWatcher {

    /**
     * Each use casts fragment.viewBinding to CodeLoginBinding, so the fragment must hold that
     * binding type before any text changes.
     */
    public final CodeLoginFragment fragment;

    /**
     * Constructor for CodeLoginPhoneTextWatcher
     *
     * @param fragment fragment
     */
    public CodeLoginPhoneTextWatcher(CodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sets both enabled state and background or colour together, so a control never looks active
     * while disabled.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Raw length, spaces included; e.g. "138 1234 5678" is 13 characters and leaves get-code
        // disabled.
        int count = s.toString().length();
        // Example: phone "1381234" (7 characters) with code "1234" enables login but keeps
        // get-code disabled until 11 characters are typed.
        if (count > 0) {
            ((CodeLoginBinding) fragment.viewBinding).ivClear.setVisibility(View.VISIBLE);
            // Trimming means a code of only spaces keeps login disabled.
            if (((CodeLoginBinding) fragment.viewBinding).etCode.getText().toString().trim().length() > 0) {
                ((CodeLoginBinding) fragment.viewBinding).btnLogin.setEnabled(true);
                ((CodeLoginBinding) fragment.viewBinding).btnLogin.setBackgroundResource(R.drawable.login_login_input_complete_bg);
            } else {
                ((CodeLoginBinding) fragment.viewBinding).btnLogin.setEnabled(false);
                ((CodeLoginBinding) fragment.viewBinding).btnLogin.setBackgroundResource(R.drawable.login_login_input_incomplete_bg);
            }
            // a complete 11-digit phone number enables requesting a code
            if (count == 11) {
                ((CodeLoginBinding) fragment.viewBinding).tvGetCode.setEnabled(true);
                ((CodeLoginBinding) fragment.viewBinding).tvGetCode.setTextColor(fragment.getContext().getColor(R.color.login_get_verification_code_clickable_color));
            } else {
                ((CodeLoginBinding) fragment.viewBinding).tvGetCode.setEnabled(false);
                ((CodeLoginBinding) fragment.viewBinding).tvGetCode.setTextColor(fragment.getContext().getColor(R.color.login_get_verification_code_unclickable_color));
            }
        } else {
            ((CodeLoginBinding) fragment.viewBinding).ivClear.setVisibility(View.INVISIBLE);
            ((CodeLoginBinding) fragment.viewBinding).btnLogin.setEnabled(false);
            ((CodeLoginBinding) fragment.viewBinding).btnLogin.setBackgroundResource(R.drawable.login_login_input_incomplete_bg);
            ((CodeLoginBinding) fragment.viewBinding).tvGetCode.setEnabled(false);
            ((CodeLoginBinding) fragment.viewBinding).tvGetCode.setTextColor(fragment.getContext().getColor(R.color.login_get_verification_code_unclickable_color));
        }
    }

    /**
     * Empty: all work happens after the text has changed.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
