/*
 * Covers two layouts with one class: the login screen with its code/password switch and links, and
 * the password tab with its inputs, checkboxes and links. Each public constructor fills only its
 * own layout's fields and passes nulls for the rest through a private constructor. Callers must
 * therefore know which layout an instance came from before touching a field. Views come from the
 * caller; the constructors only store them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * <h2>LoginBinding</h2>
 * Binds the login screen (activity_login) and its password tab (fragment_password_login); each
 * constructor fills the fields of its own layout and leaves the others null.
 */
public final class LoginBinding implements ViewBinding {
    public final ConstraintLayout root;

    // activity_login
    public final RadioGroup radioGroup;
    public final RadioButton codeRadio;
    public final RadioButton passwordRadio;
    public final TextView hintText;
    public final TextView forgotPasswordText;

    // fragment_password_login
    public final Button btnLogin;
    public final CheckBox cbAgreement;
    public final CheckBox cbShowPassword;
    public final EditText etUsername;
    public final EditText etPassword;
    public final ImageView ivClear;
    public final TextView tvPrivacy;
    public final TextView tvAgreement;

    /**
     * Screen variant: the eight password-tab fields stay null, so reading btnLogin or etPassword
     * on such an instance gives null.
     */
    public LoginBinding(ConstraintLayout root, RadioGroup radioGroup, RadioButton codeRadio,
                        RadioButton passwordRadio, TextView hintText, TextView forgotPasswordText) {
        this(root, radioGroup, codeRadio, passwordRadio, hintText, forgotPasswordText,
                null, null, null, null, null, null, null, null);
    }

    /**
     * Tab variant: radioGroup, both radio buttons, hintText and forgotPasswordText stay null.
     */
    public LoginBinding(ConstraintLayout root, Button btnLogin, CheckBox cbAgreement, CheckBox cbShowPassword,
                        EditText etUsername, EditText etPassword, ImageView ivClear, TextView tvPrivacy,
                        TextView tvAgreement) {
        this(root, null, null, null, null, null,
                btnLogin, cbAgreement, cbShowPassword, etUsername, etPassword, ivClear, tvPrivacy, tvAgreement);
    }

    /**
     * Private so every instance goes through one of the two variants. It assigns all fourteen
     * fields because Java requires each final field to be set exactly once.
     */
    private LoginBinding(ConstraintLayout root, RadioGroup radioGroup, RadioButton codeRadio,
                         RadioButton passwordRadio, TextView hintText, TextView forgotPasswordText,
                         Button btnLogin, CheckBox cbAgreement, CheckBox cbShowPassword, EditText etUsername,
                         EditText etPassword, ImageView ivClear, TextView tvPrivacy, TextView tvAgreement) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.codeRadio = codeRadio;
        this.passwordRadio = passwordRadio;
        this.hintText = hintText;
        this.forgotPasswordText = forgotPasswordText;
        this.btnLogin = btnLogin;
        this.cbAgreement = cbAgreement;
        this.cbShowPassword = cbShowPassword;
        this.etUsername = etUsername;
        this.etPassword = etPassword;
        this.ivClear = ivClear;
        this.tvPrivacy = tvPrivacy;
        this.tvAgreement = tvAgreement;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
