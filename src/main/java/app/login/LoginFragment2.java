package app.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ApiClient;
import app.api.ApiService;
import app.binding.FragmentLoginBinding;

import com.amap.api.col._3sl.q4_2;
import com.blankj.utilcode.util.d0_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.q_2;
import com.rentenia.zhinongassistant.base.BaseFragment;
import com.rentenia.zhinongassistant.request.VerificationCodeRequest;
import com.rentenia.zhinongassistant.view.CustomAttachPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.c_2;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Login screen with a phone number, a code field, a send-code button and an agreements check box.
 */
public class LoginFragment2 extends BaseFragment implements View.OnClickListener {
    public static final int REQUEST_TYPE;
    public u5.b_2 disposable;

    static {
        REQUEST_TYPE = 0;
    }

    // Inflates the layout and binds every required child view
    @Override
    public final t0.a_2 getViewBinding() {
        // Each required child is looked up in turn; id always holds the one being looked up, so
        // the error names the first missing view.
        View view = getLayoutInflater().inflate(2131558517, null, false);
        int id = 2131361920;
        Button button = (Button) q4_2.u0(2131361920, view);
        if (button != null) {
            id = 2131361935;
            CheckBox agreeCheckBox = (CheckBox) q4_2.u0(2131361935, view);
            if (agreeCheckBox != null) {
                id = 2131362055;
                EditText phoneEditText = (EditText) q4_2.u0(2131362055, view);
                if (phoneEditText != null) {
                    id = 2131362057;
                    EditText codeEditText = (EditText) q4_2.u0(2131362057, view);
                    if (codeEditText != null) {
                        id = 2131362185;
                        ImageView deletePhoneImage = (ImageView) q4_2.u0(2131362185, view);
                        if (deletePhoneImage != null) {
                            id = 2131362610;
                            TextView sendCodeText = (TextView) q4_2.u0(2131362610, view);
                            if (sendCodeText != null) {
                                id = 2131362651;
                                TextView policyText = (TextView) q4_2.u0(2131362651, view);
                                if (policyText != null) {
                                    id = 2131362687;
                                    TextView regulationText = (TextView) q4_2.u0(2131362687, view);
                                    if (regulationText != null) {
                                        // Field order here fixes the binding letters used below: c
                                        // is the check box, d the phone field, e the code field, f
                                        // the delete image, g the send-code text, h the policy
                                        // text and i the regulation text.
                                        return new FragmentLoginBinding((ConstraintLayout) view, button, agreeCheckBox,
                                                phoneEditText, codeEditText, deletePhoneImage, sendCodeText, policyText,
                                                regulationText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Fails fast while the view is being built instead of handing back a binding with null
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case 2131361920: /* .id.button */
                {
                    // Submitting is allowed only once the agreements are accepted.
                    if (((FragmentLoginBinding) viewBinding).c.isChecked()) {

                        String phone = a0.b_2.d(((FragmentLoginBinding) viewBinding).d);
                        // The number is checked before the progress indicator is shown, so a bad
                        // number never leaves it on screen.
                        if (!q_2.a(phone)) {
                            q4_2.M0(requireContext(), 2131886213 /* string.format_tel_invalid */);
                            // Sends focus back to the phone field so it can be corrected.
                            l_2.b(((FragmentLoginBinding) viewBinding).d);
                            return;
                        }
                        showRequesting();
                        String code = a0.b_2.d(((FragmentLoginBinding) viewBinding).e);
                        ApiService remoteAcquisition = ApiClient.Holder.INSTANCE.service;
                        VerificationCodeRequest request = new VerificationCodeRequest();
                        request.setUsername(phone);
                        request.setCode(code);
                        // The request runs on the c6.a_2.b scheduler, and the result is delivered
                        // on the scheduler from t5.a_2.a().
                        remoteAcquisition.checkVerificationCode(request).g(c6.a_2.b).c(t5.a_2.a()).a(new RegisterObserver(this, phone));
                    }
                    else {
                        // The agreements must be accepted first; point at the check box
                        getContext();
                        c_2 info = new c_2();
                        info.l = PopupPosition.Top;
                        info.f = ((FragmentLoginBinding) viewBinding).c;
                        info.g = PopupAnimation.ScaleAlphaFromLeftBottom;
                        // Pulls the hint popup 10 units toward the check box; d0_2.b converts the
                        // value before use.
                        info.q = d0_2.b(-10.0f);
                        info.d = Boolean.FALSE;
                        info.r = true;
                        BasePopupView popup = new CustomAttachPopup(requireContext(), 2131886203 /* string.show_agree_hint */);
                        popup.popupInfo = info;
                        popup.show();
                    }
                    break;
                }
            // Send-code button. An empty number gets its own hint before the format check runs.
            case 2131362610:
                {
                    String phone = a0.b_2.d(((FragmentLoginBinding) viewBinding).d);
                    if (TextUtils.isEmpty(phone)) {
                        q4_2.M0(getContext(), 2131886208 /* string.login_username_hint */);
                        l_2.b(((FragmentLoginBinding) viewBinding).d);
                        return;
                    }
                    if (!q_2.a(phone)) {
                        q4_2.M0(getContext(), 2131886213 /* string.format_tel_invalid */);
                        l_2.b(((FragmentLoginBinding) viewBinding).d);
                    }
                    else {
                        // The button is disabled and greyed before the request, so a second tap
                        // cannot send another code while one is pending.
                        showRequesting();
                        ((FragmentLoginBinding) viewBinding).g.setEnabled(false);
                        ((FragmentLoginBinding) viewBinding).g.setTextColor(requireContext().getColor(2131099776 /* color.colorGray2 */));
                        // SendCodeObserver re-enables the button on failure; on success the
                        // countdown holds it.
                        ApiClient.Holder.INSTANCE.service.sendVerificationCode(phone).g(c6.a_2.b).c(t5.a_2.a()).a(new SendCodeObserver(this));
                    }
                    break;
                }
            case 2131362185: /* .id.imageView_delete_phone */
                {
                    ((FragmentLoginBinding) viewBinding).d.setText("");
                    break;
                }
            case 2131362651: /* .id.text_view_agree_policy */
                {
                    q4_2.Q0(requireContext(), "隐私政策", "http://agri-portal.example:8029/website/privacy_agreement.html", 0);
                    break;
                }
            case 2131362687: /* .id.text_view_agree_regulation */
                {
                    q4_2.Q0(requireContext(), "用户协议", "http://agri-portal.example:8029/website/user_agreement.html", 0);
                    break;
                }
        }
    }

    /**
     * Stops a running countdown so it cannot write to views that are gone.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        u5.b_2 current = disposable;
        if (current != null) {
            // An already disposed countdown is left alone.
            if (!current.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((FragmentLoginBinding) viewBinding).d.addTextChangedListener(new RegisterPhoneTextWatcher(this));
        ((FragmentLoginBinding) viewBinding).f.setOnClickListener(this);
        ((FragmentLoginBinding) viewBinding).g.setOnClickListener(this);
        ((FragmentLoginBinding) viewBinding).b.setOnClickListener(this);
        ((FragmentLoginBinding) viewBinding).i.setOnClickListener(this);
        ((FragmentLoginBinding) viewBinding).h.setOnClickListener(this);
        ((FragmentLoginBinding) viewBinding).e.addTextChangedListener(new RegisterCodeTextWatcher(this));
    }

    /**
     * Ends any countdown and restores the send button's enabled state, label and colour. Called on
     * failure and when the countdown ends.
     */
    public static void resetSendButton(LoginFragment2 fragment) {
        u5.b_2 disposable = fragment.disposable;
        if (disposable != null) {
            // The countdown is disposed before the label is reset, so a late tick cannot overwrite
            // the label.
            if (!disposable.isDisposed()) fragment.disposable.dispose();
        }
        ((FragmentLoginBinding) fragment.viewBinding).g.setEnabled(true);
        ((FragmentLoginBinding) fragment.viewBinding).g.setText(2131886210 /* string.get_auth_code */);
        ((FragmentLoginBinding) fragment.viewBinding).g.setTextColor(fragment.requireContext().getColor(2131099775 /* color.colorGray */));
    }

    public static t0.a_2 getViewBindingB(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getViewBindingC(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getViewBindingD(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getViewBindingE(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getViewBindingF(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getViewBindingG(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingA(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingB(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingC(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingE(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingF(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingG(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingH(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingI(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingJ(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingK(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingL(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingN(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static t0.a_2 getBindingO(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static u5.a_2 getDisposablesP(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static u5.a_2 getDisposablesQ(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static u5.a_2 getDisposablesR(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static u5.a_2 getDisposablesS(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static u5.a_2 getDisposablesT(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static u5.a_2 getDisposablesU(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static t0.a_2 getBindingV(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static u5.a_2 getDisposablesW(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static u5.a_2 getDisposablesX(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static u5.a_2 getDisposablesY(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static t0.a_2 getBindingZ(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }
}
