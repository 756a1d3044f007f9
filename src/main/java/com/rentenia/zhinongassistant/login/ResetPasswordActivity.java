/*
 * Runs a password-reset screen in which the user enters a phone number, asks the server for a
 * reset code, and then submits that code with a new password typed twice. getViewBinding builds
 * the layout's binding, and initView wires the click handler and four text watchers that decide
 * when the send-code link and the confirm button are enabled. onClick checks the input and then
 * calls either sendResetCode or resetPassword on the API service, with ResetCodeObserver or
 * ResetPasswordObserver handling the result. The disposable field is shared state: the phone
 * watcher reads it to see whether a countdown is still running, and resetSendCodeButton and
 * onDestroy dispose it.
 */
package com.rentenia.zhinongassistant.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import strings.StringHelper;
import app.binding.ActivityResetPasswordBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import api.ApiClient;
import app.login.ResetCodeObserver;
import app.login.ResetPasswordObserver;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import util.AppHelper;

/**
 * Relies on BaseActivity for viewBinding, compositeDisposable and show(), and acts as the single
 * click listener for the back button, the clear icon, the send-code link and the confirm button.
 */
public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used in initView as the value of type when the launching intent carries no "type" extra.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Assigned once in initView from the intent extra "type" and not read anywhere else in this
     * class.
     */
    public int type;

    /**
     * While this is non-null and not yet disposed, the phone watcher keeps the send-code link
     * disabled even when exactly 11 digits are entered.
     */
    public Disposable disposable;

    /**
     * Inflates with a null parent, so the view is not attached here, and checks each required
     * child in turn. Before each lookup, id is set to the view being looked up, so a failed lookup
     * leaves id naming that view. For example, if etPhone is absent, id holds R.id.etPhone when
     * control falls through to the exception. tvTitle must exist but is not passed to the binding.
     */
    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_reset_password, null, false);
        int id = R.id.btnConfirmModification;
        Button btnConfirm = ViewBindings.findChildViewById(view, R.id.btnConfirmModification);
        if (btnConfirm != null) {
            id = R.id.etPassword;
            EditText etNewPassword = ViewBindings.findChildViewById(view, R.id.etPassword);
            if (etNewPassword != null) {
                id = R.id.etPasswordAgain;
                EditText etConfirmPassword = ViewBindings.findChildViewById(view, R.id.etPasswordAgain);
                if (etConfirmPassword != null) {
                    id = R.id.etPhone;
                    EditText etPhone = ViewBindings.findChildViewById(view, R.id.etPhone);
                    if (etPhone != null) {
                        id = R.id.etVerificationCode;
                        EditText etCode = ViewBindings.findChildViewById(view, R.id.etVerificationCode);
                        if (etCode != null) {
                            id = R.id.ibBack;
                            ImageButton ibBack = ViewBindings.findChildViewById(view, R.id.ibBack);
                            if (ibBack != null) {
                                id = R.id.ivClearPhone;
                                ImageView ivClear = ViewBindings.findChildViewById(view, R.id.ivClearPhone);
                                if (ivClear != null) {
                                    id = R.id.tvGetVerificationCode;
                                    TextView tvSendCode = ViewBindings.findChildViewById(view, R.id.tvGetVerificationCode);
                                    if (tvSendCode != null) {
                                        id = R.id.tvTitle;
                                        if (ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                            return new ActivityResetPasswordBinding((ConstraintLayout) view, btnConfirm,
                                                    etNewPassword, etConfirmPassword, etPhone, etCode, ibBack, ivClear,
                                                    tvSendCode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName returns the full "package:type/entry" name, so the exception
        // message names the exact missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Must run after viewBinding is set, because every line here casts viewBinding to
     * ActivityResetPasswordBinding.
     */
    @Override
    public final void initView() {
        // Pushes the back button down by the status bar height; light mode is turned on for the
        // status bar right after.
        BarUtils.addMarginTopEqualStatusBarHeight(((ActivityResetPasswordBinding) viewBinding).ibBack);
        BarUtils.setStatusBarLightMode(this, true);

        type = getIntent().getIntExtra("type", DEFAULT_TYPE);

        ((ActivityResetPasswordBinding) viewBinding).ibBack.setOnClickListener(this);
        ((ActivityResetPasswordBinding) viewBinding).ivClear.setOnClickListener(this);
        ((ActivityResetPasswordBinding) viewBinding).tvSendCode.setOnClickListener(this);
        ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setOnClickListener(this);

        // 账号
        ((ActivityResetPasswordBinding) viewBinding).etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length counts every character, so the 11-digit test is on raw length: 10 or 12
                // characters both leave the send link disabled.
                int length = editable.toString().length();
                String code = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etCode);
                String newPassword = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etNewPassword);
                String confirmPassword = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etConfirmPassword);
                // An empty phone field goes to the else branch, which disables both the send link
                // and the confirm button regardless of the other fields.
                if (length > 0) {
                    ((ActivityResetPasswordBinding) viewBinding).ivClear.setVisibility(View.VISIBLE);
                    // 手机号满 11 位且没有倒计时才允许发送验证码
                    if (length == 11 && (disposable == null || disposable.isDisposed())) {
                        ((ActivityResetPasswordBinding) viewBinding).tvSendCode.setEnabled(true);
                        ((ActivityResetPasswordBinding) viewBinding).tvSendCode.setTextColor(getColor(R.color.login_get_verification_code_clickable_color));
                    } else {
                        ((ActivityResetPasswordBinding) viewBinding).tvSendCode.setEnabled(false);
                        ((ActivityResetPasswordBinding) viewBinding).tvSendCode.setTextColor(getColor(R.color.login_get_verification_code_unclickable_color));
                    }
                    // The phone is already known to be non-empty here, so this applies the same
                    // all-four-fields-filled rule that the other three watchers use.
                    if (code.length() > 0 && newPassword.length() > 0 && confirmPassword.length() > 0) {
                        ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setEnabled(true);
                        ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setBackgroundResource(R.drawable.reset_password_confirm_modification_btn_clickable);
                    } else {
                        ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setEnabled(false);
                        ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setBackgroundResource(R.drawable.reset_password_confirm_modification_btn_unclickable);
                    }
                } else {
                    ((ActivityResetPasswordBinding) viewBinding).ivClear.setVisibility(View.INVISIBLE);
                    ((ActivityResetPasswordBinding) viewBinding).tvSendCode.setEnabled(false);
                    ((ActivityResetPasswordBinding) viewBinding).tvSendCode.setTextColor(getColor(R.color.login_get_verification_code_unclickable_color));
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setEnabled(false);
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setBackgroundResource(R.drawable.reset_password_confirm_modification_btn_unclickable);
                }
            }
        });
        // 验证码
        ((ActivityResetPasswordBinding) viewBinding).etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each of the four watchers rebuilds the confirm-button state from its own field's
                // length plus the current text of the other three. The result therefore depends
                // only on whether all four fields are filled, not on which field changed last.
                int length = editable.toString().length();
                String account = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etPhone);
                String newPassword = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etNewPassword);
                String confirmPassword = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etConfirmPassword);
                if (length > 0 && account.length() > 0 && newPassword.length() > 0 && confirmPassword.length() > 0) {
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setEnabled(true);
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setBackgroundResource(R.drawable.reset_password_confirm_modification_btn_clickable);
                } else {
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setEnabled(false);
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setBackgroundResource(R.drawable.reset_password_confirm_modification_btn_unclickable);
                }
            }
        });

        // 新密码
        ((ActivityResetPasswordBinding) viewBinding).etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Gives the same enabled-or-disabled result as the verification-code watcher, seen
                // from the new-password field.
                int length = editable.toString().length();
                String account = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etPhone);
                String code = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etCode);
                String confirmPassword = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etConfirmPassword);
                if (length > 0 && account.length() > 0 && code.length() > 0 && confirmPassword.length() > 0) {
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setEnabled(true);
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setBackgroundResource(R.drawable.reset_password_confirm_modification_btn_clickable);
                } else {
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setEnabled(false);
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setBackgroundResource(R.drawable.reset_password_confirm_modification_btn_unclickable);
                }
            }
        });
        // 密码确认
        ((ActivityResetPasswordBinding) viewBinding).etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Gives the same enabled-or-disabled result as the other watchers, seen from the
                // confirmation field.
                int length = editable.toString().length();
                String account = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etPhone);
                String code = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etCode);
                String newPassword = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etNewPassword);
                if (length > 0 && account.length() > 0 && newPassword.length() > 0 && code.length() > 0) {
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setEnabled(true);
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setBackgroundResource(R.drawable.reset_password_confirm_modification_btn_clickable);
                } else {
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setEnabled(false);
                    ((ActivityResetPasswordBinding) viewBinding).btnConfirm.setBackgroundResource(R.drawable.reset_password_confirm_modification_btn_unclickable);
                }
            }
        });
    }

    /**
     * Dispatches on the id of the tapped view; an id not listed here is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirmModification:    // 确定修改
                String account = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etPhone);
                // The confirm button can be enabled with a phone of any non-empty length, so the
                // number's format is checked here before anything is sent. On failure, the
                // keyboard is shown on the phone field and no request is made.
                if (!RegexUtils.isMobileSimple(account)) {
                    KeyboardUtils.showSoftInput(((ActivityResetPasswordBinding) viewBinding).etPhone);
                    AppHelper.showToast(this, R.string.login_phone_format_incorrect);
                    return;
                }
                String newPassword = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etNewPassword);
                // The confirmation is read with getText().trim() while the new password comes from
                // StringHelper.textOf, and the two strings must be equal, so the match depends
                // on both reads returning text in the same form.
                String confirmPassword = ((ActivityResetPasswordBinding) viewBinding).etConfirmPassword.getText().toString().trim();
                // A mismatch stops here, so the request only goes out when both password fields
                // hold equal text.
                if (!confirmPassword.equals(newPassword)) {
                    KeyboardUtils.showSoftInput(((ActivityResetPasswordBinding) viewBinding).etConfirmPassword);
                    AppHelper.showToast(this, R.string.reset_password_inconsistent_password_input);
                    return;
                }
                // Called only after both checks pass, so a rejected input never reaches this call.
                show();
                // The code gets no format check here; the button's enable rule guarantees only
                // that the field is non-empty.
                String code = ((ActivityResetPasswordBinding) viewBinding).etCode.getText().toString().trim();
                // The request runs on Schedulers.io() and its result is delivered through
                // AndroidSchedulers.mainThread() to ResetPasswordObserver, which holds this activity.
                ApiClient.ApiClientHolder.INSTANCE.apiService.resetPassword(account, newPassword, code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResetPasswordObserver(this));
                // Without this break, control would fall through into the back-button case and
                // finish the screen right after sending the request.
                break;
            case R.id.ibBack:    // 返回
                // Closes this screen without sending anything.
                finish();
                break;
            // Setting empty text fires the phone watcher with length 0, which hides the clear icon
            // and disables both the send link and the confirm button.
            case R.id.ivClearPhone:    // 清空手机号
                ((ActivityResetPasswordBinding) viewBinding).etPhone.setText("");
                break;
            // Unlike the confirm path, this does not require the other fields, only a valid phone
            // number.
            case R.id.tvGetVerificationCode:    // 发送验证码
                String phoneNumber = StringHelper.textOf(((ActivityResetPasswordBinding) viewBinding).etPhone);
                // The empty case is tested before the phone check, so an empty field gets its own message
                // instead of the invalid-number one.
                if (TextUtils.isEmpty(phoneNumber)) {
                    // The toast is shown before the keyboard opens on the phone field; the format
                    // check below does the same.
                    AppHelper.showToast(this, R.string.login_enter_phone_number);
                    KeyboardUtils.showSoftInput(((ActivityResetPasswordBinding) viewBinding).etPhone);
                    return;
                }
                if (!RegexUtils.isMobileSimple(phoneNumber)) {
                    AppHelper.showToast(this, R.string.login_phone_format_incorrect);
                    KeyboardUtils.showSoftInput(((ActivityResetPasswordBinding) viewBinding).etPhone);
                    return;
                }
                // The link is disabled before the request starts, so repeated taps cannot send a
                // second request while one is pending. It becomes clickable again through
                // resetSendCodeButton or the phone watcher.
                show();
                ((ActivityResetPasswordBinding) viewBinding).tvSendCode.setEnabled(false);//设为不可用
                ((ActivityResetPasswordBinding) viewBinding).tvSendCode.setTextColor(getColor(R.color.login_get_verification_code_unclickable_color));
                // As with the reset call, ResetCodeObserver receives the result through
                // AndroidSchedulers.mainThread() and holds this activity.
                ApiClient.ApiClientHolder.INSTANCE.apiService.sendResetCode(phoneNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResetCodeObserver(this));
                // Ends the send-code case after the request has been subscribed.
                break;
        }
    }

    /**
     * Static and given the activity, so code outside this class can restore the link. It stops any
     * countdown still running and then re-enables the link with the reacquire text and the
     * clickable colour. It does not check the phone field's length, so the link is enabled even if
     * the number has since been edited.
     */
    public static void resetSendCodeButton(ResetPasswordActivity activity) {
        Disposable current = activity.disposable;
        if (current != null && !current.isDisposed()) {
            activity.disposable.dispose();
        }
        ((ActivityResetPasswordBinding) activity.viewBinding).tvSendCode.setEnabled(true);
        ((ActivityResetPasswordBinding) activity.viewBinding).tvSendCode.setText(R.string.reset_password_reacquire);
        ((ActivityResetPasswordBinding) activity.viewBinding).tvSendCode.setTextColor(activity.getColor(R.color.login_get_verification_code_clickable_color));
    }

    /**
     * Disposing here keeps a running countdown from firing after the screen is destroyed. Calling
     * dispose on an already disposed Disposable has no effect, so the missing isDisposed check is
     * harmless.
     */
    @Override
    public void onDestroy() {
        // The base class's teardown runs before the countdown is stopped.
        super.onDestroy();
        // 停止验证码倒计时
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Static accessor that lets code outside this class reach the base class's compositeDisposable
     * for this activity.
     */
    public static CompositeDisposable getCompositeDisposable(ResetPasswordActivity activity) {
        return activity.compositeDisposable;
    }

    /**
     * Returns the same binding instance this activity uses, typed as ViewBinding, so callers must
     * cast it to ActivityResetPasswordBinding to reach the views.
     */
    public static ViewBinding getBinding(ResetPasswordActivity activity) {
        return activity.viewBinding;
    }
}
