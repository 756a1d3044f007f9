/*
 * Password login screen. getViewBinding inflates the layout and checks that every required child
 * exists. onViewCreated wires the click, text and checkbox listeners and refills the account field
 * with the username saved by the last successful login. A login tap must pass two checks, the
 * agreement checkbox and the phone format, before the request starts; LoginObserver then fetches
 * the user info through UserInfoObserver, which saves the session and opens the main screen.
 * PhoneTextWatcher and PasswordTextWatcher keep the login button enabled only while both fields
 * hold text.
 */
package app.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import api.ApiClient;
import api.ApiService;
import app.binding.LoginBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import strings.StringHelper;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseFragment;
import com.rentenia.zhinongassistant.request.LoginRequest;
import com.rentenia.zhinongassistant.view.CustomAttachPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import util.AppHelper;

/**
 * 登录Fragment
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set to 0 in the static initializer at the end of the class.
     */
    public final static int DEFAULT_VALUE;
    /**
     * Agreement reminder popup currently shown, kept so a repeated tap can dismiss it before
     * showing a new one.
     */
    public BasePopupView attachPopup;

    /**
     * 设置密码可见性
     *
     * @param fragment 登录Fragment
     * @param checked  是否可见
     */
    public static void setPasswordVisible(LoginFragment fragment, boolean checked) {
        // Both branches place the cursor at the length of the trimmed text after swapping the
        // transformation; with trailing spaces, such as "ab  ", the cursor lands at 2, before the
        // spaces.
        if (checked) {
            ((LoginBinding) fragment.viewBinding).etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            EditText password = ((LoginBinding) fragment.viewBinding).etPassword;
            password.setSelection(password.getText().toString().trim().length());
        } else {
            ((LoginBinding) fragment.viewBinding).etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            EditText password = ((LoginBinding) fragment.viewBinding).etPassword;
            password.setSelection(password.getText().toString().trim().length());
        }
    }

    @Override
    public final ViewBinding getViewBinding() {
        // Each required child is looked up in turn; id tracks the ID currently being looked up, so
        // the exception below names the first missing view.
        View view = getLayoutInflater().inflate(R.layout.fragment_password_login, null, false);
        int id = R.id.btnLogin;
        Button loginButton = ViewBindings.findChildViewById(view, R.id.btnLogin);
        if (loginButton != null) {
            id = R.id.cbAgreement;
            CheckBox agreementBox = ViewBindings.findChildViewById(view, R.id.cbAgreement);
            if (agreementBox != null) {
                id = R.id.cbShowPassword;
                CheckBox showPasswordBox = ViewBindings.findChildViewById(view, R.id.cbShowPassword);
                if (showPasswordBox != null) {
                    id = R.id.etAccount;
                    EditText usernameText = ViewBindings.findChildViewById(view, R.id.etAccount);
                    if (usernameText != null) {
                        id = R.id.etPassword;
                        EditText passwordText = ViewBindings.findChildViewById(view, R.id.etPassword);
                        if (passwordText != null) {
                            id = R.id.ivClearAccount;
                            ImageView clearImage = ViewBindings.findChildViewById(view, R.id.ivClearAccount);
                            if (clearImage != null) {
                                id = R.id.tvPrivacyPolicy;
                                TextView privacyText = ViewBindings.findChildViewById(view, R.id.tvPrivacyPolicy);
                                if (privacyText != null) {
                                    id = R.id.tvUserAgreement;
                                    TextView agreementText = ViewBindings.findChildViewById(view, R.id.tvUserAgreement);
                                    if (agreementText != null) {
                                        // The layout root is cast to ConstraintLayout, so a
                                        // different root type in the layout would make this cast
                                        // throw.
                                        return new LoginBinding((ConstraintLayout) view, loginButton, agreementBox,
                                                showPasswordBox, usernameText, passwordText, clearImage, privacyText,
                                                agreementText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; id still holds that view's ID, and
        // getResourceName turns it into a readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Checked in order: agreement, phone format, then the request; each failing check returns
        // before the requesting dialog is shown.
        if (id == R.id.btnLogin) {
            if (!((LoginBinding) viewBinding).cbAgreement.isChecked()) {
                // An earlier reminder still on screen is closed first, so repeated taps never
                // stack popups.
                if (attachPopup != null && attachPopup.isShow()) {
                    attachPopup.dismiss();
                    attachPopup = null;
                }
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.popupPosition = PopupPosition.Top;
                popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromLeftBottom;
                popupInfo.atView = ((LoginBinding) viewBinding).cbAgreement;
                // -10 dp, an offset applied to the popup.
                popupInfo.offsetY = SizeUtils.dp2px(-10.0F);
                popupInfo.hasShadowBg = Boolean.FALSE;
                // The popup is destroyed when dismissed, so a new CustomAttachPopup is built on
                // every failed tap.
                popupInfo.isDestroyOnDismiss = true;
                BasePopupView popupView = new CustomAttachPopup(requireContext(), R.string.login_agreement_unchecked);
                popupView.popupInfo = popupInfo;
                // show() returns the popup view, which is kept for the dismissal check above.
                attachPopup = popupView.show();
                return;
            }
            String name = StringHelper.textOf(((LoginBinding) viewBinding).etUsername);
            // isMobileSimple accepts 11 digits starting with 1; on failure the keyboard is raised
            // on the account field.
            if (!RegexUtils.isMobileSimple(name)) {
                AppHelper.showToast(requireContext(), R.string.login_phone_format_incorrect);
                KeyboardUtils.showSoftInput(((LoginBinding) viewBinding).etUsername);
                return;
            }
            // Shown before the request. The observers close it on each error or non-200 reply, and
            // UserInfoObserver closes it after a 200 login.
            showRequesting();
            String password = StringHelper.textOf(((LoginBinding) viewBinding).etPassword);
            ApiService apiService = ApiClient.ApiClientHolder.INSTANCE.apiService;
            LoginRequest request = new LoginRequest();
            request.setUsername(name);
            request.setPassword(password);
            // The call runs on the IO scheduler and its result is delivered on the main thread,
            // where LoginObserver touches views; the name is passed on so it can be saved after
            // the user-info call succeeds.
            apiService.login(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginObserver(this, name));
        } else if (id == R.id.ivClearAccount) {
            ((LoginBinding) viewBinding).etUsername.setText("");
        } else if (id == R.id.tvPrivacyPolicy) {
            AppHelper.openWebPage(requireContext(), "隐私政策", "http://portal.example:8029/website/privacy_agreement.html", 0);
        } else if (id == R.id.tvUserAgreement) {
            AppHelper.openWebPage(requireContext(), "用户协议", "http://portal.example:8029/website/user_agreement.html", 0);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The listeners below read viewBinding as LoginBinding. The last step restores the saved
        // username, which defaults to an empty string when none was stored. Because setText fires
        // PhoneTextWatcher, the clear icon and the login button state follow the restored text.
        super.onViewCreated(view, savedInstanceState);
        ((LoginBinding) viewBinding).ivClear.setOnClickListener(this);
        ((LoginBinding) viewBinding).btnLogin.setOnClickListener(this);
        ((LoginBinding) viewBinding).tvAgreement.setOnClickListener(this);
        ((LoginBinding) viewBinding).tvPrivacy.setOnClickListener(this);
        ((LoginBinding) viewBinding).etUsername.addTextChangedListener(new PhoneTextWatcher(this));
        ((LoginBinding) viewBinding).cbShowPassword.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        ((LoginBinding) viewBinding).etPassword.addTextChangedListener(new PasswordTextWatcher(this));
        ((LoginBinding) viewBinding).etUsername.setText(SPUtils.getInstance().getString("username"));
    }

    static {
        DEFAULT_VALUE = 0;
    }

}
