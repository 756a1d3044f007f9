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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import strings.StringHelper;

import com.amap.api.col._3sl.q4_2;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.rentenia.zhinongassistant.base.BaseFragment;
import com.rentenia.zhinongassistant.request.LoginRequest;
import com.rentenia.zhinongassistant.view.CustomAttachPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * 登录Fragment
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {

    public final static int DEFAULT_VALUE;
    public BasePopupView attachPopup;

    /**
     * 设置密码可见性
     *
     * @param fragment 登录Fragment
     * @param checked  是否可见
     */
    public static void setPasswordVisible(LoginFragment fragment, boolean checked) {
        // Both branches differ only in transformation; the cursor is then moved to the end,
        // because changing the transformation method resets the selection.
        if (checked) {
            ((LoginBinding) fragment.viewBinding).etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            EditText password = ((LoginBinding) fragment.viewBinding).etPassword;
            // The trimmed length is used; with trailing spaces this places the cursor before them,
            // not at the true end.
            password.setSelection(password.getText().toString().trim().length());
        } else {
            ((LoginBinding) fragment.viewBinding).etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            EditText password = ((LoginBinding) fragment.viewBinding).etPassword;
            password.setSelection(password.getText().toString().trim().length());
        }
    }

    @Override
    public final ViewBinding getViewBinding() {
        // Each required child is looked up in turn; i tracks the ID currently being looked up, so
        // the exception below names the first missing view.
        View view = getLayoutInflater().inflate(2131558516, null, false);
        int i = 2131361920;
        Button loginButton = (Button) q4_2.u0(2131361920, view);
        if (loginButton != null) {
            i = 2131361935;
            CheckBox agreementBox = (CheckBox) q4_2.u0(2131361935, view);
            if (agreementBox != null) {
                i = 2131361936;
                CheckBox showPasswordBox = (CheckBox) q4_2.u0(2131361936, view);
                if (showPasswordBox != null) {
                    i = 2131362052;
                    EditText usernameText = (EditText) q4_2.u0(2131362052, view);
                    if (usernameText != null) {
                        i = 2131362053;
                        EditText passwordText = (EditText) q4_2.u0(2131362053, view);
                        if (passwordText != null) {
                            i = 2131362183;
                            ImageView clearImage = (ImageView) q4_2.u0(2131362183, view);
                            if (clearImage != null) {
                                i = 2131362651;
                                TextView privacyText = (TextView) q4_2.u0(2131362651, view);
                                if (privacyText != null) {
                                    i = 2131362687;
                                    TextView agreementText = (TextView) q4_2.u0(2131362687, view);
                                    if (agreementText != null) {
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
        // Reached only when a required view is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == 2131361920) {
            // Login is blocked until the agreement box is ticked; a popup anchored to the checkbox
            // prompts the user.
            if (!((LoginBinding) viewBinding).cbAgreement.isChecked()) {
                // Any earlier popup is dismissed so that repeated taps do not stack popups.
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
                popupInfo.isDestroyOnDismiss = true;
                BasePopupView popupView = new CustomAttachPopup(requireContext(), 2131886203);
                popupView.popupInfo = popupInfo;
                attachPopup = popupView.show();
                return;
            }
            String name = StringHelper.textOf(((LoginBinding) viewBinding).etUsername);
            // The username is validated before any request; on failure a message shows and focus
            // returns to the field.
            if (!RegexUtils.isMobileSimple(name)) {
                q4_2.M0(requireContext(), 2131886213);
                KeyboardUtils.showSoftInput(((LoginBinding) viewBinding).etUsername);
                return;
            }
            // The dialog shown here is dismissed by LoginObserver or UserInfoObserver on every
            // outcome.
            showRequesting();
            String password = StringHelper.textOf(((LoginBinding) viewBinding).etPassword);
            ApiService apiService = ApiClient.ApiClientHolder.INSTANCE.apiService;
            LoginRequest request = new LoginRequest();
            request.setUsername(name);
            request.setPassword(password);
            // The request runs on the IO scheduler and results arrive on the main thread, where
            // the observers touch views.
            apiService.login(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginObserver(this, name));
        } else if (id == 2131362183) {
            ((LoginBinding) viewBinding).etUsername.setText("");
        } else if (id == 2131362651) {
            q4_2.Q0(requireContext(), "隐私政策", "http://portal.example:8029/website/privacy_agreement.html", 0);
        } else if (id == 2131362687) {
            q4_2.Q0(requireContext(), "用户协议", "http://portal.example:8029/website/user_agreement.html", 0);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The last username saved by UserInfoObserver is prefilled; setting the text after the
        // watchers are attached lets PhoneTextWatcher update the clear icon and button.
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
        // Always 0.
        DEFAULT_VALUE = 0;
    }

}
