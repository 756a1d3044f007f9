/*
 * Runs the phone-and-verification-code login screen. It inflates and binds the layout, attaches
 * one click handler and two text watchers in onViewCreated, and routes every tap through onClick.
 * The send-code tap validates the phone, greys out the send-code text and hands the request to
 * SendCodeObserver, which starts a countdown or calls resetSendButton to restore the text. The
 * login tap requires the agreement check box, validates the phone and passes the code check to
 * CodeLoginObserver. The disposable field holds a subscription that resetSendButton and
 * onDestroyView cancel, while the inherited compositeDisposable collects request subscriptions.
 */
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
import app.binding.CodeLoginBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseFragment;
import com.rentenia.zhinongassistant.request.VerificationCodeRequest;
import com.rentenia.zhinongassistant.view.CustomAttachPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import util.AppHelper;

public class CodeLoginFragment extends BaseFragment implements View.OnClickListener {
    public static final int REQUEST_TYPE;
    /**
     * Holds one subscription at a time; resetSendButton and onDestroyView dispose it only when it
     * is set and not already disposed, so a null or repeated disposal is harmless.
     */
    public Disposable disposable;

    static {
        REQUEST_TYPE = 0;
    }

    // Inflates the layout and binds every required child view
    @Override
    public final ViewBinding getViewBinding() {
        // Inflated with no parent and not attached, so the inflated root becomes the binding's
        // root view.
        View view = getLayoutInflater().inflate(R.layout.fragment_verification_code_login, null, false);
        // id always names the view currently being looked up, so a null lookup falls through to
        // the throw with that id; for example a layout lacking etPhone fails with the resource
        // name of R.id.etPhone even though btnLogin and cbAgreement were found.
        int id = R.id.btnLogin;
        Button button = ViewBindings.findChildViewById(view, R.id.btnLogin);
        if (button != null) {
            id = R.id.cbAgreement;
            CheckBox agreeCheckBox = ViewBindings.findChildViewById(view, R.id.cbAgreement);
            if (agreeCheckBox != null) {
                id = R.id.etPhone;
                EditText phoneEditText = ViewBindings.findChildViewById(view, R.id.etPhone);
                if (phoneEditText != null) {
                    id = R.id.etVerificationCode;
                    EditText codeEditText = ViewBindings.findChildViewById(view, R.id.etVerificationCode);
                    if (codeEditText != null) {
                        id = R.id.ivClearPhone;
                        ImageView deletePhoneImage = ViewBindings.findChildViewById(view, R.id.ivClearPhone);
                        if (deletePhoneImage != null) {
                            id = R.id.tvGetVerificationCode;
                            TextView sendCodeText = ViewBindings.findChildViewById(view, R.id.tvGetVerificationCode);
                            if (sendCodeText != null) {
                                id = R.id.tvPrivacyPolicy;
                                TextView policyText = ViewBindings.findChildViewById(view, R.id.tvPrivacyPolicy);
                                if (policyText != null) {
                                    id = R.id.tvUserAgreement;
                                    TextView regulationText = ViewBindings.findChildViewById(view, R.id.tvUserAgreement);
                                    if (regulationText != null) {
                                        // Field order: button, check box, phone field, code field,
                                        // delete image, send-code text, policy text, regulation text.
                                        return new CodeLoginBinding((ConstraintLayout) view, button, agreeCheckBox,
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
        // Reached only when some lookup failed; getResourceName turns the id into its
        // package:type/name form for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View view) {
        // One handler serves all five views registered in onViewCreated; an id without a case does
        // nothing.
        switch (view.getId()) {
            case R.id.btnLogin:
                {
                    // The login request is sent only while the agreement box is checked; otherwise
                    // the else branch shows a hint anchored to the box instead.
                    if (((CodeLoginBinding) viewBinding).cbAgreement.isChecked()) {

                        String phone = strings.StringHelper.textOf(((CodeLoginBinding) viewBinding).etPhone);
                        // isMobileSimple is a loose mobile-number pattern check; failing it shows
                        // a toast, opens the keyboard on the phone field and returns before any
                        // progress indicator is shown.
                        if (!RegexUtils.isMobileSimple(phone)) {
                            AppHelper.showToast(requireContext(), R.string.login_phone_format_incorrect);
                            KeyboardUtils.showSoftInput(((CodeLoginBinding) viewBinding).etPhone);
                            return;
                        }
                        // The progress indicator appears only after validation passes, so the
                        // early return above never leaves it open.
                        showRequesting();
                        String code = strings.StringHelper.textOf(((CodeLoginBinding) viewBinding).etCode);
                        // Both network requests in this class go through the same ApiService held
                        // by the ApiClient holder singleton.
                        ApiService apiService = ApiClient.ApiClientHolder.INSTANCE.apiService;
                        // The phone number is sent as the username, paired with the entered code.
                        VerificationCodeRequest request = new VerificationCodeRequest();
                        request.setUsername(phone);
                        request.setCode(code);
                        // The request runs on the io scheduler, and the result is delivered on the
                        // main thread.
                        apiService.checkVerificationCode(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CodeLoginObserver(this, phone));
                    }
                    else {
                        // The agreements must be accepted first; point at the check box
                        PopupInfo info = new PopupInfo();
                        info.popupPosition = PopupPosition.Top;
                        info.atView = ((CodeLoginBinding) viewBinding).cbAgreement;
                        info.popupAnimation = PopupAnimation.ScaleAlphaFromLeftBottom;
                        // Pulls the hint popup 10 dp toward the check box.
                        info.offsetY = SizeUtils.dp2px(-10.0f);
                        // No dimmed background is drawn behind the hint, so the rest of the screen
                        // stays visible.
                        info.hasShadowBg = Boolean.FALSE;
                        // Destroyed on dismiss, so each tap with the box unchecked builds and
                        // shows a fresh popup rather than reusing an old one.
                        info.isDestroyOnDismiss = true;
                        BasePopupView popup = new CustomAttachPopup(requireContext(), R.string.login_agreement_unchecked);
                        popup.popupInfo = info;
                        popup.show();
                    }
                    break;
                }
            case R.id.tvGetVerificationCode:
                {
                    // An empty phone and a malformed phone get separate messages; both open the
                    // keyboard on the phone field and leave the send-code text enabled without
                    // sending anything.
                    String phone = strings.StringHelper.textOf(((CodeLoginBinding) viewBinding).etPhone);
                    if (TextUtils.isEmpty(phone)) {
                        AppHelper.showToast(getContext(), R.string.login_enter_phone_number);
                        KeyboardUtils.showSoftInput(((CodeLoginBinding) viewBinding).etPhone);
                        return;
                    }
                    if (!RegexUtils.isMobileSimple(phone)) {
                        AppHelper.showToast(getContext(), R.string.login_phone_format_incorrect);
                        KeyboardUtils.showSoftInput(((CodeLoginBinding) viewBinding).etPhone);
                    }
                    else {
                        // The send-code text is disabled and recoloured before the request to
                        // block repeat taps; SendCodeObserver re-enables it through
                        // resetSendButton on an error or a non-200 reply.
                        showRequesting();
                        ((CodeLoginBinding) viewBinding).tvGetCode.setEnabled(false);
                        ((CodeLoginBinding) viewBinding).tvGetCode.setTextColor(requireContext().getColor(R.color.login_get_verification_code_unclickable_color));
                        // The request runs on the io scheduler and SendCodeObserver receives the
                        // reply on the main thread, where it can update views.
                        ApiClient.ApiClientHolder.INSTANCE.apiService.sendVerificationCode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SendCodeObserver(this));
                    }
                    break;
                }
            // Clearing the text also fires the phone TextWatcher registered in onViewCreated.
            case R.id.ivClearPhone:
                {
                    ((CodeLoginBinding) viewBinding).etPhone.setText("");
                    break;
                }
            case R.id.tvPrivacyPolicy:
                {
                    // Opens the privacy-policy page through AppHelper.openWebPage with its title;
                    // the user-agreement case below does the same with its own page and title.
                    AppHelper.openWebPage(requireContext(), "隐私政策", "http://agri-portal.example:8029/website/privacy_agreement.html", 0);
                    break;
                }
            case R.id.tvUserAgreement:
                {
                    AppHelper.openWebPage(requireContext(), "用户协议", "http://agri-portal.example:8029/website/user_agreement.html", 0);
                    break;
                }
        }
    }

    @Override
    public final void onDestroyView() {
        // After the base teardown, any live subscription held in disposable is cancelled so it
        // does not keep running once this view is gone.
        super.onDestroyView();
        Disposable current = disposable;
        if (current != null) {
            if (!current.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // viewBinding must already hold the CodeLoginBinding built by getViewBinding when this
        // runs, or every cast below fails.
        super.onViewCreated(view, bundle);
        ((CodeLoginBinding) viewBinding).etPhone.addTextChangedListener(new CodeLoginPhoneTextWatcher(this));
        ((CodeLoginBinding) viewBinding).ivClear.setOnClickListener(this);
        ((CodeLoginBinding) viewBinding).tvGetCode.setOnClickListener(this);
        ((CodeLoginBinding) viewBinding).btnLogin.setOnClickListener(this);
        ((CodeLoginBinding) viewBinding).tvAgreement.setOnClickListener(this);
        ((CodeLoginBinding) viewBinding).tvPrivacy.setOnClickListener(this);
        ((CodeLoginBinding) viewBinding).etCode.addTextChangedListener(new VerificationCodeTextWatcher(this));
    }

    /**
     * Static helper the observers call to return the send-code text to its clickable state: it
     * first disposes the subscription in disposable when one is live, then re-enables the text and
     * restores its label and clickable colour. It touches views, so it must run on the main thread
     * while the binding exists.
     */
    public static void resetSendButton(CodeLoginFragment fragment) {
        Disposable disposable = fragment.disposable;
        if (disposable != null) {
            if (!disposable.isDisposed()) fragment.disposable.dispose();
        }
        ((CodeLoginBinding) fragment.viewBinding).tvGetCode.setEnabled(true);
        ((CodeLoginBinding) fragment.viewBinding).tvGetCode.setText(R.string.login_get_verification_code);
        ((CodeLoginBinding) fragment.viewBinding).tvGetCode.setTextColor(fragment.requireContext().getColor(R.color.login_get_verification_code_clickable_color));
    }
}
