/*
 * On launch the application stores itself and its context in static fields, then sets up the
 * third-party SDKs only when a saved "launcher_agreement" flag is true. The setup accepts the
 * privacy helper, starts push, turns logging off, enables crash logging, configures Bugly and
 * creates the WeChat API object kept in wxApi.
 */
package com.rentenia.zhinongassistant.application;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import privacy.PrivacyAgreementHelper;
import push.PushSdkInitializer;

public class MyApplication extends Application {
    public static Context appContext; // 全局context

    public static MyApplication instance;
    public IWXAPI wxApi;
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;
        // Set before initAfterAgree, which builds the Bugly strategy and report from appContext.
        appContext = getApplicationContext();

        // With no saved flag the default false skips all setup, so wxApi stays null for this
        // process; initAfterAgree is called only from here.
        boolean isAgree = SPUtils.getInstance().getBoolean("launcher_agreement", false);
        if (isAgree) {
            // 初始化第三方SDK
            initAfterAgree();
        }
    }

    private void initAfterAgree(){
        PrivacyAgreementHelper.accept();
        PushSdkInitializer.preInit(this);

        LogUtils.getConfig().setLogSwitch(false);
        CrashUtils.init(getExternalFilesDir("crash"));

        // Push setup finishes on an unnamed thread running alongside the rest of this method,
        // after preInit has already run on the calling thread.
        new Thread(() -> PushSdkInitializer.initThirdPushThread(this)).start();

        // Bugly
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
        strategy.setDeviceID(DeviceUtils.getUniqueDeviceId());
        String model = Build.MODEL;
        if (model == null) {
            // A null Build.MODEL becomes an empty string, and any other value loses all
            // whitespace, for example "Pixel 7 Pro" becomes "Pixel7Pro".
            model = "";
        } else {
            model = model.trim();
            model = model.replaceAll("\\s*", "");
        }
        strategy.setDeviceModel(model);
        strategy.setAppPackageName(Utils.getApp().getPackageName());
        strategy.setAppVersion(AppUtils.getAppVersionName());

        String strAppId = "YOUR_BUGLY_APP_ID";
        //第三个参数为SDK调试模式开关， 调试模式的行为特性如下：输出详细的bugly SDK的Log；每一条Crash都会被立即上报；自定义日志将会在Logcat中输出。建议在测试阶段建议设置成true，发布时设置为false。
        CrashReport.initCrashReport(appContext, strAppId, true, strategy);

        // WeChat open SDK, used by the share popup
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
    }
}
