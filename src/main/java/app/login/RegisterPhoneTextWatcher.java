package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.RegisterBinding;
import com.rentenia.zhinongassistant.R;

/**
 * 手机号输入框TextWatcher
 */
public final class RegisterPhoneTextWatcher implements TextWatcher {

    public final LoginFragment2 fragment;

    /**
     * Constructor for RegisterPhoneTextWatcher
     *
     * @param fragment fragment
     */
    public RegisterPhoneTextWatcher(LoginFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The raw length is compared, so spaces count toward the 11 characters.
        int count = s.toString().length();
        // Empty input disables everything, including the code button, whatever the code field
        // holds.
        if (count > 0) {
            ((RegisterBinding) fragment.viewBinding).ivClear.setVisibility(View.VISIBLE);
            // Login needs a non-empty phone field and a code that is non-empty after trimming.
            if (((RegisterBinding) fragment.viewBinding).etCode.getText().toString().trim().length() > 0) {
                ((RegisterBinding) fragment.viewBinding).btnLogin.setEnabled(true);
                ((RegisterBinding) fragment.viewBinding).btnLogin.setBackgroundResource(R.drawable.login_login_input_complete_bg);
            } else {
                ((RegisterBinding) fragment.viewBinding).btnLogin.setEnabled(false);
                ((RegisterBinding) fragment.viewBinding).btnLogin.setBackgroundResource(R.drawable.login_login_input_incomplete_bg);
            }
            // a complete 11-digit phone number enables requesting a code
            if (count == 11) {
                ((RegisterBinding) fragment.viewBinding).tvGetCode.setEnabled(true);
                ((RegisterBinding) fragment.viewBinding).tvGetCode.setTextColor(fragment.getContext().getColor(R.color.login_get_verification_code_clickable_color));
            } else {
                ((RegisterBinding) fragment.viewBinding).tvGetCode.setEnabled(false);
                ((RegisterBinding) fragment.viewBinding).tvGetCode.setTextColor(fragment.getContext().getColor(R.color.login_get_verification_code_unclickable_color));
            }
        } else {
            ((RegisterBinding) fragment.viewBinding).ivClear.setVisibility(View.INVISIBLE);
            ((RegisterBinding) fragment.viewBinding).btnLogin.setEnabled(false);
            ((RegisterBinding) fragment.viewBinding).btnLogin.setBackgroundResource(R.drawable.login_login_input_incomplete_bg);
            ((RegisterBinding) fragment.viewBinding).tvGetCode.setEnabled(false);
            ((RegisterBinding) fragment.viewBinding).tvGetCode.setTextColor(fragment.getContext().getColor(R.color.login_get_verification_code_unclickable_color));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
