/*
 * Tests sharing an article from the details page to a WeChat chat or to Moments. It covers two
 * cases: WeChat absent, and a WeChat package with a chosen open-SDK level. In each case the SDK
 * api must first exist on MyApplication. That happens after the privacy agreement, either by
 * tapping it at first launch or by running onCreate again once logged in. openArticle then opens
 * the first information row, and share opens the popup and clicks a target. The outcome is read
 * from Robolectric's latest toast.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.rentenia.zhinongassistant.application.MyApplication;
import com.rentenia.zhinongassistant.guide.GuideActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationDetailsActivity;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import testing.AppTest;

/** J30: sharing an article to a WeChat chat or to Moments. */
public class ShareTest extends AppTest {

    /**
     * This waits for the share picture bytes, so the popup acts on an article that has fully
     * loaded its image.
     */
    private AgriculturalInformationDetailsActivity openArticle() {
        loggedIn("seed-token-3");
        GetAgriculturalInformationListResponse.RowsDTO item = ApiClient.ApiClientHolder.INSTANCE.apiService
                .getAgriculturalInformationList("seed-token-3", "1", "全省", 1, 10).blockingFirst().getRows().get(0);
        AgriculturalInformationDetailsActivity details = (AgriculturalInformationDetailsActivity) open(
                AgriculturalInformationDetailsActivity.class, new Intent().putExtra("item", item).putExtra("position", 0));
        phone.waitFor("the share picture", 3000, () -> details.imageBytes != null);
        return details;
    }

    /**
     * The right image in the title bar opens the popup. The target is clicked with performClick
     * once it appears, within 2000 ms.
     */
    private void share(String target) {
        phone.tap("ivRightImg");
        phone.waitFor("the share popup", 2000, () -> phone.find(target) != null);
        phone.find(target).performClick();
    }

    @Test
    public void withoutWeChatBothTargetsSayItIsNotInstalled() {
        // The user agrees to the privacy terms at the first launch: the app sets up its SDKs, WeChat's among them.
        phone.launch();
        // A first launch shows the privacy popup before anything else.
        phone.waitFor("the privacy popup", 3000, () -> phone.find("tvAgreement") != null);
        phone.tap("tvAgreement");
        // Agreeing creates the WeChat api object on the application instance.
        assertNotNull(MyApplication.instance.wxApi);
        phone.waitFor("the guide", 3000, () -> phone.top() instanceof GuideActivity);

        openArticle();
        share("tvWechat");
        phone.settle(300);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // Choosing a target closes the popup, so tvWechat is gone.
        assertNull(phone.find("tvWechat"));
        // The toast record is cleared so that the next assertion can only see the second share's
        // toast.
        ShadowToast.reset();
        share("tvWechatMoments");
        phone.settle(300);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat's public signing certificate: the open SDK accepts an installed com.tencent.mm only when signed with it. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** Installs WeChat in Robolectric's package manager with this open-SDK API level. */
    private static void installWeChat(int openSdkVersion) {
        // The package is built by hand with the name, the signature and the open-SDK level in its
        // metadata. The SDK reads that level under the key below.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[] {new Signature(WECHAT_CERT)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", openSdkVersion);
        // Robolectric's shadow package manager registers the package, so the app's queries find
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void momentsNeedsTheSupportedApiLevel() {
        loggedIn("seed-token-3");
        // A launch after the agreement: the application sets up its SDKs at start (Robolectric created it before the
        // agreement was stored, so it starts again here).
        MyApplication.instance.onCreate();
        // The api must exist before sharing; otherwise the test would not reach the version check.
        assertNotNull(MyApplication.instance.wxApi);
        openArticle();

        // With this level the app refuses Moments, as the toast asserted below shows.
        installWeChat(553779200);
        share("tvWechatMoments");
        assertEquals("微信不支持分享到朋友圈", ShadowToast.getTextOfLatestToast());
        phone.settle(500);
        // After a 500 ms settle, phone.outside must still be empty.
        assertTrue(phone.outside.isEmpty());
    }
}
