/*
 * Centered consent popup tied to LauncherActivity. Confirming records acceptance and persists the
 * "launcher_agreement" flag that LauncherActivity reads. It then closes the popup and starts
 * logging, crash capture, push, crash reporting and the WX API, and after one second runs the same
 * callback LauncherActivity uses for the accepted case. Declining finishes the launcher activity.
 * The body text gets two clickable spans that open the user agreement and privacy policy pages
 * through AppHelper.openWebPage.
 */
package com.rentenia.zhinongassistant.launcher;

import privacy.PrivacyAgreementHelper;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.exoplayer2.analytics.LaunchAndScreenshotCallbacks;
import com.rentenia.zhinongassistant.application.MyApplication;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rentenia.zhinongassistant.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.TimeUnit;

import push.PushSdkInitializer;
import util.AppHelper;

public class PrivacyCenterPopup extends CenterPopupView {

    private Context context;
    /**
     * Held so that the decline button can finish the launcher and the confirm timer can pass it to
     * its callback.
     */
    private LauncherActivity activity;

    public PrivacyCenterPopup(Context context, LauncherActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.privacy_center_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView cancelButton = findViewById(R.id.tvNoAgreement);
        TextView confirmButton = findViewById(R.id.tvAgreement);
        TextView text = findViewById(R.id.text);
        // Acceptance is recorded and persisted before any SDK is started, so the SDKs start only
        // after consent. Later launches then take LauncherActivity's accepted branch.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacyAgreementHelper.accept();
                SPUtils.getInstance()
                        .put("launcher_agreement", true);
                dismiss();

                LogUtils.getConfig().setLogSwitch(true);
                CrashUtils.init(context.getExternalFilesDir("crash"));
                // 预初始化
                PushSdkInitializer.preInit(context.getApplicationContext());
                initPushSDK();
                // 腾讯Bugly App Crash上报
                String appId = "YOUR_BUGLY_APP_ID";
                // This local shadows the field, so from here on every call uses
                // MyApplication.appContext rather than the popup's constructor context.
                Context context = MyApplication.appContext;
                CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
                strategy.setDeviceID(DeviceUtils.getUniqueDeviceId());
                String model = Build.MODEL;
                if (model != null) {
                    // This strips all whitespace, not just the ends: "Pixel 7 Pro" becomes
                    // "Pixel7Pro". A null model is reported as an empty string.
                    model = model.trim().replaceAll("\\s*", "");
                } else {
                    model = "";
                }
                strategy.setDeviceModel(model);
                strategy.setAppPackageName(Utils.getApp().getPackageName());
                strategy.setAppVersion(AppUtils.getAppVersionName());
                CrashReport.initCrashReport(context, appId, true, strategy);
                MyApplication.instance.wxApi = WXAPIFactory.createWXAPI(context, MyApplication.WX_APP_ID, true);
                MyApplication.instance.wxApi.registerApp(MyApplication.WX_APP_ID);

                // Uses the same one-second delay and callback (argument 3) as LauncherActivity's
                // accepted branch, so the flow continues as if the flag had already been stored at
                // launch.
                Observable.timer(1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LambdaObserver<>(new LaunchAndScreenshotCallbacks(activity, 3), Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes the launcher without storing the flag, so the next launch takes
                // the not-accepted branch again.
                activity.finish();
            }
        });

        /* 创建可点击事件 */
        String string = getContext().getString(R.string.launcher_agreement_text);
        SpannableString spannableString = new SpannableString(string);
        // Each title is six characters including its book-title brackets, hence the +6 end. If a
        // title is missing from the string resource, indexOf gives -1 and setSpan throws.
        spannableString.setSpan(userAgreementSpan, string.indexOf("《用户协议》"),
                string.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicySpan, string.indexOf("《隐私政策》"),
                string.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        text.setText(spannableString);
        //设置点击事件生效
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            String title = "用户协议";
            String url = "http://app.example:8029/website/user_agreement.html";
            AppHelper.openWebPage(getContext(), title, url, 0);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // super applies the default link color and underline; the color is then replaced, so
            // the underline stays.
            ds.setColor(getContext().getColor(R.color.market_conditions_bg_color));
        }
    };

    private ClickableSpan privacyPolicySpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            String title = "隐私政策";
            String url = "http://app.example:8029/website/privacy_agreement.html";
            AppHelper.openWebPage(getContext(), title, url, 0);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getContext().getColor(R.color.market_conditions_bg_color));
        }
    };

    private void initPushSDK() {
        // 在子线程中做初始化，避免 SDK 内部耗时
        new Thread(() -> {
            PushSdkInitializer.initThirdPushThread(
                    context.getApplicationContext()
            );
        }).start();
    }
}
