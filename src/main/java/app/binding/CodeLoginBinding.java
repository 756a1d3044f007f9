/*
 * Holds the views of the verification-code login tab: phone and code inputs, the clear icon, the
 * get-code link, the agreement checkbox, the login button, and the privacy and agreement links.
 * The caller supplies every view through the constructor, which stores them unchecked. getRoot
 * returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * <h2>CodeLoginBinding</h2>
 * Binds the code-login tab (fragment_verification_code_login).
 */
public final class CodeLoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnLogin;
    public final CheckBox cbAgreement;
    public final EditText etPhone;
    public final EditText etCode;
    public final ImageView ivClear;
    public final TextView tvGetCode;
    public final TextView tvPrivacy;
    public final TextView tvAgreement;

    /**
     * Views are passed by position, and several share the TextView type, so swapping tvPrivacy and
     * tvAgreement compiles without error.
     */
    public CodeLoginBinding(ConstraintLayout root, Button btnLogin, CheckBox cbAgreement, EditText etPhone,
                           EditText etCode, ImageView ivClear, TextView tvGetCode, TextView tvPrivacy,
                           TextView tvAgreement) {
        this.root = root;
        this.btnLogin = btnLogin;
        this.cbAgreement = cbAgreement;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.ivClear = ivClear;
        this.tvGetCode = tvGetCode;
        this.tvPrivacy = tvPrivacy;
        this.tvAgreement = tvAgreement;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
