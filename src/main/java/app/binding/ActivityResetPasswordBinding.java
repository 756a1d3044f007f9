/*
 * Holds the reset-password screen's views as fields. Unlike the other bindings it has no inflate,
 * so whoever builds it must find each view and pass it in constructor order. getRoot hands the
 * root to the framework.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * <h2>ActivityResetPasswordBinding</h2>
 * Binds the reset-password screen (activity_reset_password).
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnConfirm;
    public final EditText etNewPassword;
    public final EditText etConfirmPassword;
    public final EditText etPhone;
    public final EditText etCode;
    public final ImageButton ibBack;
    public final ImageView ivClear;
    public final TextView tvSendCode;

    /**
     * The four EditTexts share a type, so passing them out of order compiles but binds the wrong
     * fields.
     */
    public ActivityResetPasswordBinding(ConstraintLayout root, Button btnConfirm, EditText etNewPassword,
                                        EditText etConfirmPassword, EditText etPhone, EditText etCode,
                                        ImageButton ibBack, ImageView ivClear, TextView tvSendCode) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.etNewPassword = etNewPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.ibBack = ibBack;
        this.ivClear = ivClear;
        this.tvSendCode = tvSendCode;
    }

    @Override
    public final View getRoot() {
        // The root given to the constructor, used as the screen's content view.
        return root;
    }
}
