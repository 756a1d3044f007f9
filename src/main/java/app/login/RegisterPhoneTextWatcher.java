package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.RegisterBinding;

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
                ((RegisterBinding) fragment.viewBinding).btnLogin.setBackgroundResource(2131230926);
            } else {
                ((RegisterBinding) fragment.viewBinding).btnLogin.setEnabled(false);
                ((RegisterBinding) fragment.viewBinding).btnLogin.setBackgroundResource(2131230927);
            }
            // a complete 11-digit phone number enables requesting a code
            if (count == 11) {
                ((RegisterBinding) fragment.viewBinding).tvGetCode.setEnabled(true);
                ((RegisterBinding) fragment.viewBinding).tvGetCode.setTextColor(fragment.getContext().getColor(2131099775));
            } else {
                ((RegisterBinding) fragment.viewBinding).tvGetCode.setEnabled(false);
                ((RegisterBinding) fragment.viewBinding).tvGetCode.setTextColor(fragment.getContext().getColor(2131099776));
            }
        } else {
            ((RegisterBinding) fragment.viewBinding).ivClear.setVisibility(View.INVISIBLE);
            ((RegisterBinding) fragment.viewBinding).btnLogin.setEnabled(false);
            ((RegisterBinding) fragment.viewBinding).btnLogin.setBackgroundResource(2131230927);
            ((RegisterBinding) fragment.viewBinding).tvGetCode.setEnabled(false);
            ((RegisterBinding) fragment.viewBinding).tvGetCode.setTextColor(fragment.getContext().getColor(2131099776));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
