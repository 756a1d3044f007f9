/*
 * Reacts to account field edits. Any text makes the clear icon visible and enables the login
 * button if the password is non-blank. An empty field hides the icon and disables the button.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.LoginBinding;
import com.rentenia.zhinongassistant.R;

/**
 * 手机号输入框TextWatcher
 */
public final class PhoneTextWatcher implements TextWatcher {

    public final LoginFragment fragment;

    /**
     * Constructor for PhoneTextWatcher
     *
     * @param fragment fragment
     */
    public PhoneTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length here is untrimmed, so spaces alone count as text. When the field is empty,
        // the icon is made INVISIBLE, which keeps its layout space.
        if (s.toString().length() > 0) {
            ((LoginBinding) fragment.viewBinding).ivClear.setVisibility(View.VISIBLE);
            // The password is trimmed here, so a password of only spaces keeps the button disabled
            // on this path.
            if (((LoginBinding) fragment.viewBinding).etPassword.getText().toString().trim().length() > 0) {
                ((LoginBinding) fragment.viewBinding).btnLogin.setEnabled(true);
                ((LoginBinding) fragment.viewBinding).btnLogin.setBackgroundResource(R.drawable.login_login_input_complete_bg);
            } else {
                ((LoginBinding) fragment.viewBinding).btnLogin.setEnabled(false);
                ((LoginBinding) fragment.viewBinding).btnLogin.setBackgroundResource(R.drawable.login_login_input_incomplete_bg);
            }
        } else {
            ((LoginBinding) fragment.viewBinding).ivClear.setVisibility(View.INVISIBLE);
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
