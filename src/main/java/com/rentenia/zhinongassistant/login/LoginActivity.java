/*
 * Login screen with two modes, password and verification code, chosen by a radio group. initView
 * attaches the group's listener, then checks the password button. switchFragment shows the
 * fragment for the checked ID inside flContainer, creating each fragment the first time and
 * afterwards only hiding or showing it. Back sends the user to the home screen instead of closing
 * the activity, and the retrieve-password text opens ResetPasswordActivity.
 */
package com.rentenia.zhinongassistant.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.binding.LoginBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;

import app.login.CheckedChangeListener;
import app.login.CodeLoginFragment;
import app.login.LoginFragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // 逐个校验布局中必需的子视图
        int id = R.id.cvLogin;
        // As in the launcher, id moves ahead of each lookup so the exception names the first
        // missing view. cvLogin, flContainer, ivLogo and tvName are only checked for presence and
        // are not kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.cvLogin) != null) {
            id = R.id.flContainer;
            if (ViewBindings.findChildViewById(view, R.id.flContainer) != null) {
                id = R.id.ivLogo;
                if (ViewBindings.findChildViewById(view, R.id.ivLogo) != null) {
                    id = R.id.radioGroup;
                    RadioGroup radioGroup = ViewBindings.findChildViewById(view, R.id.radioGroup);
                    if (radioGroup != null) {
                        id = R.id.rbAuthenticationCodeLogin;
                        RadioButton codeRadio = ViewBindings.findChildViewById(view, R.id.rbAuthenticationCodeLogin);
                        if (codeRadio != null) {
                            id = R.id.rbPasswordLogin;
                            RadioButton passwordRadio = ViewBindings.findChildViewById(view, R.id.rbPasswordLogin);
                            if (passwordRadio != null) {
                                id = R.id.tvContactAdministrator;
                                TextView hintText = ViewBindings.findChildViewById(view, R.id.tvContactAdministrator);
                                if (hintText != null) {
                                    id = R.id.tvName;
                                    if (ViewBindings.findChildViewById(view, R.id.tvName) != null) {
                                        id = R.id.tvRetrievePassword;
                                        TextView forgotPasswordText = ViewBindings.findChildViewById(view, R.id.tvRetrievePassword);
                                        if (forgotPasswordText != null) {
                                            return new LoginBinding((ConstraintLayout) view, radioGroup, codeRadio,
                                                    passwordRadio, hintText, forgotPasswordText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ((LoginBinding) viewBinding).forgotPasswordText.setOnClickListener(this);
        ((LoginBinding) viewBinding).hintText.setOnClickListener(this);
        ((LoginBinding) viewBinding).radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));
        ((LoginBinding) viewBinding).passwordRadio.setChecked(true);
    }

    @Override
    public final void onBackPressed() {
        // A HOME intent moves the task to the background, leaving this activity alive rather than
        // finishing it.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context;
        // Prefers the top activity while the app is in the foreground. It falls back to the
        // application context when there is no top activity or the app is in the background.
        if (AppUtils.isAppForeground()) {
            context = ActivityUtils.getTopActivity();
            if (context == null) {
                context = Utils.getApp();
            }
        } else {
            context = Utils.getApp();
        }
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Created lazily by switchFragment and then reused, so each mode keeps its fragment state
     * across switches.
     */
    public CodeLoginFragment codeFragment;
    public LoginFragment passwordFragment;

    /**
     * Both fragments are hidden first, so at most one is visible after commit. Switching back to
     * password, for example, reuses the existing LoginFragment via show rather than adding a
     * second copy. The underline drawable moves to the selected button's bottom edge and is
     * cleared on the other. An ID matching neither button leaves both fragments hidden.
     */
    public static void switchFragment(LoginActivity activity, int checkedId) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        if (activity.passwordFragment != null) {
            fragmentTransaction.hide(activity.passwordFragment);
        }
        if (activity.codeFragment != null) {
            fragmentTransaction.hide(activity.codeFragment);
        }
        // 切换成密码登录
        if (checkedId == R.id.rbPasswordLogin) {
            ((LoginBinding) activity.viewBinding).passwordRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.login_line_checked);
            ((LoginBinding) activity.viewBinding).codeRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (activity.passwordFragment == null) {
                activity.passwordFragment = new LoginFragment();
                fragmentTransaction.add(R.id.flContainer, activity.passwordFragment);
            } else {
                fragmentTransaction.show(activity.passwordFragment);
            }
        } else if (checkedId == R.id.rbAuthenticationCodeLogin) {// 切换成验证码登录
            ((LoginBinding) activity.viewBinding).passwordRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            ((LoginBinding) activity.viewBinding).codeRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.login_line_checked);
            if (activity.codeFragment == null) {
                activity.codeFragment = new CodeLoginFragment();
                fragmentTransaction.add(R.id.flContainer, activity.codeFragment);
            } else {
                fragmentTransaction.show(activity.codeFragment);
            }
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Only the retrieve-password view is handled here. It passes "type" 0 to
        // ResetPasswordActivity, which reads that extra.
        if (v.getId() == R.id.tvRetrievePassword) {
            Intent intent = new Intent(this, ResetPasswordActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        }
    }
}
