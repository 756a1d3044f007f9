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

import api.ApiClient;
import api.ApiService;
import app.binding.RegisterBinding;

import com.amap.api.col._3sl.q4_2;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.rentenia.zhinongassistant.base.BaseFragment;
import com.rentenia.zhinongassistant.request.VerificationCodeRequest;
import com.rentenia.zhinongassistant.view.CustomAttachPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import androidx.viewbinding.ViewBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Login screen with a phone number, a code field, a send-code button and an agreements check box.
 */
public class LoginFragment2 extends BaseFragment implements View.OnClickListener {
    public static final int REQUEST_TYPE;
    public Disposable disposable;

    static {
        REQUEST_TYPE = 0;
    }

    // Inflates the layout and binds every required child view
    @Override
    public final ViewBinding getViewBinding() {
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
                                        // Field order: button, check box, phone field, code field,
                                        // delete image, send-code text, policy text, regulation text.
                                        return new RegisterBinding((ConstraintLayout) view, button, agreeCheckBox,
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
                    if (((RegisterBinding) viewBinding).cbAgreement.isChecked()) {

                        String phone = strings.StringHelper.textOf(((RegisterBinding) viewBinding).etPhone);
                        // The number is checked before the progress indicator is shown, so a bad
                        // number never leaves it on screen.
                        if (!RegexUtils.isMobileSimple(phone)) {
                            q4_2.M0(requireContext(), 2131886213 /* string.format_tel_invalid */);
                            // Sends focus back to the phone field so it can be corrected.
                            KeyboardUtils.showSoftInput(((RegisterBinding) viewBinding).etPhone);
                            return;
                        }
                        showRequesting();
                        String code = strings.StringHelper.textOf(((RegisterBinding) viewBinding).etCode);
                        ApiService remoteAcquisition = ApiClient.ApiClientHolder.INSTANCE.apiService;
                        VerificationCodeRequest request = new VerificationCodeRequest();
                        request.setUsername(phone);
                        request.setCode(code);
                        // The request runs on the io scheduler, and the result is delivered on the
                        // main thread.
                        remoteAcquisition.checkVerificationCode(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RegisterObserver(this, phone));
                    }
                    else {
                        // The agreements must be accepted first; point at the check box
                        getContext();
                        PopupInfo info = new PopupInfo();
                        info.popupPosition = PopupPosition.Top;
                        info.atView = ((RegisterBinding) viewBinding).cbAgreement;
                        info.popupAnimation = PopupAnimation.ScaleAlphaFromLeftBottom;
                        // Pulls the hint popup 10 dp toward the check box.
                        info.offsetY = SizeUtils.dp2px(-10.0f);
                        info.hasShadowBg = Boolean.FALSE;
                        info.isDestroyOnDismiss = true;
                        BasePopupView popup = new CustomAttachPopup(requireContext(), 2131886203 /* string.show_agree_hint */);
                        popup.popupInfo = info;
                        popup.show();
                    }
                    break;
                }
            // Send-code button. An empty number gets its own hint before the format check runs.
            case 2131362610:
                {
                    String phone = strings.StringHelper.textOf(((RegisterBinding) viewBinding).etPhone);
                    if (TextUtils.isEmpty(phone)) {
                        q4_2.M0(getContext(), 2131886208 /* string.login_username_hint */);
                        KeyboardUtils.showSoftInput(((RegisterBinding) viewBinding).etPhone);
                        return;
                    }
                    if (!RegexUtils.isMobileSimple(phone)) {
                        q4_2.M0(getContext(), 2131886213 /* string.format_tel_invalid */);
                        KeyboardUtils.showSoftInput(((RegisterBinding) viewBinding).etPhone);
                    }
                    else {
                        // The button is disabled and greyed before the request, so a second tap
                        // cannot send another code while one is pending.
                        showRequesting();
                        ((RegisterBinding) viewBinding).tvGetCode.setEnabled(false);
                        ((RegisterBinding) viewBinding).tvGetCode.setTextColor(requireContext().getColor(2131099776 /* color.colorGray2 */));
                        // SendCodeObserver re-enables the button on failure; on success the
                        // countdown holds it.
                        ApiClient.ApiClientHolder.INSTANCE.apiService.sendVerificationCode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SendCodeObserver(this));
                    }
                    break;
                }
            case 2131362185: /* .id.imageView_delete_phone */
                {
                    ((RegisterBinding) viewBinding).etPhone.setText("");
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
        Disposable current = disposable;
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
        ((RegisterBinding) viewBinding).etPhone.addTextChangedListener(new RegisterPhoneTextWatcher(this));
        ((RegisterBinding) viewBinding).ivClear.setOnClickListener(this);
        ((RegisterBinding) viewBinding).tvGetCode.setOnClickListener(this);
        ((RegisterBinding) viewBinding).btnLogin.setOnClickListener(this);
        ((RegisterBinding) viewBinding).tvAgreement.setOnClickListener(this);
        ((RegisterBinding) viewBinding).tvPrivacy.setOnClickListener(this);
        ((RegisterBinding) viewBinding).etCode.addTextChangedListener(new RegisterCodeTextWatcher(this));
    }

    /**
     * Ends any countdown and restores the send button's enabled state, label and colour. Called on
     * failure and when the countdown ends.
     */
    public static void resetSendButton(LoginFragment2 fragment) {
        Disposable disposable = fragment.disposable;
        if (disposable != null) {
            // The countdown is disposed before the label is reset, so a late tick cannot overwrite
            // the label.
            if (!disposable.isDisposed()) fragment.disposable.dispose();
        }
        ((RegisterBinding) fragment.viewBinding).tvGetCode.setEnabled(true);
        ((RegisterBinding) fragment.viewBinding).tvGetCode.setText(2131886210 /* string.get_auth_code */);
        ((RegisterBinding) fragment.viewBinding).tvGetCode.setTextColor(fragment.requireContext().getColor(2131099775 /* color.colorGray */));
    }

    public static ViewBinding getViewBindingB(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getViewBindingC(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getViewBindingD(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getViewBindingE(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getViewBindingF(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getViewBindingG(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingA(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingB(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingC(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingE(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingF(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingG(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingH(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingI(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingJ(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingK(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingL(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingN(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static ViewBinding getBindingO(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static CompositeDisposable getDisposablesP(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static CompositeDisposable getDisposablesQ(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static CompositeDisposable getDisposablesR(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static CompositeDisposable getDisposablesS(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static CompositeDisposable getDisposablesT(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static CompositeDisposable getDisposablesU(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static ViewBinding getBindingV(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }

    public static CompositeDisposable getDisposablesW(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static CompositeDisposable getDisposablesX(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static CompositeDisposable getDisposablesY(LoginFragment2 fragment) {
        return fragment.compositeDisposable;
    }

    public static ViewBinding getBindingZ(LoginFragment2 fragment) {
        return fragment.viewBinding;
    }
}
