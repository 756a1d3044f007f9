package monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import com.tencent.smtt.sdk.ValueCallback;

import com.rentenia.zhinongassistant.main.intelligentmonitor.WebViewMessageActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidPostToken;
import com.rentenia.zhinongassistant.main.zhinongservice.WebViewActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import testing.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** J21 the in-app web pages. */
public class WebPagesTest extends AppTest {

    private Activity openPage(Class<? extends Activity> screen, String title, String url, Integer type) {
        Intent extras = new Intent().putExtra("title", title).putExtra("url", url);
        if (type != null) {
            extras.putExtra("type", type);
        }
        Activity activity = open(screen, extras);
        phone.settle(100);
        return activity;
    }

    @Test
    public void webPageShowsTitleAndUrlAndOnlyTypedPagesGetTheToken() {
        loggedIn("seed-token-3");
        openPage(WebViewActivity.class, "编辑", "https://agri-portal.example:8029/app/#/pages/farming-plan/details?id=1", 1);
        ShadowWebView web = Web.of(phone.find("webView"));
        assertTrue(phone.shows("编辑"));
        assertEquals("https://agri-portal.example:8029/app/#/pages/farming-plan/details?id=1", web.getLastLoadedUrl());
        // Only links on the page's own site stay in the view that has the token bridge.
        assertTrue(Web.follow(phone, phone.find("webView"), "https://agri-portal.example:8029/app/#/pages/farming-plan/add-edit?id=1"));
        assertFalse(Web.follow(phone, phone.find("webView"), "https://elsewhere.example/page"));
        assertTrue(((AndroidPostToken) web.getJavascriptInterface("androidPostToken")).postToken()
                .contains("\"token\":\"seed-token-3\""));
        phone.back();
        assertNull(phone.top());

        openPage(WebViewActivity.class, "用户协议", "http://portal.example:8029/agreement.html", 0);
        web = Web.of(phone.find("webView"));
        assertTrue(phone.shows("用户协议"));
        assertEquals("http://portal.example:8029/agreement.html", web.getLastLoadedUrl());
        assertNull(web.getJavascriptInterface("androidPostToken"));
        assertEquals(WebSettings.LOAD_NO_CACHE, ((WebView) phone.find("webView")).getSettings().getCacheMode());
    }

    @Test
    public void messagePageUploadsAPictureFromTheGallery() {
        loggedIn("seed-token-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity page = openPage(WebViewMessageActivity.class, "设备提示与报警记录",
                "http://portal.example:8029/app/#/pages/alarm-record/alarm-record?originPage=info", null);
        ShadowWebView web = Web.of(phone.find("webView"));
        assertTrue(phone.shows("设备提示与报警记录"));
        assertNotNull(web.getJavascriptInterface("androidPostToken"));
        assertFalse(Web.follow(phone, phone.find("webView"), "https://elsewhere.example/page"));

        // The page's file input asks for a picture.
        Uri[][] chosen = new Uri[1][];
        WebView x5 = (WebView) phone.find("webView");
        x5.getWebChromeClient().onShowFileChooser(x5, (ValueCallback<Uri[]>) uris -> chosen[0] = uris, null);
        phone.settle(50);
        assertTrue(phone.shows("拍照"));
        assertTrue(phone.shows("从相册选择"));
        phone.settle(700); // the picker ignores a tap within 600 ms of the phone's start (a "double click")
        phone.tap("从相册选择");
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        phone.waitFor("gallery", 3000, () -> (picker[0] = shadowOf(page).getNextStartedActivityForResult()) != null);
        assertTrue(phone.shows("存储权限使用说明"));

        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "leaf.png");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        shadowOf(page).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(uri));
        phone.settle(1000);
        // The page gets the picture (the picker's copy of it), and the explanation goes.
        assertEquals(1, chosen[0].length);
        assertTrue(chosen[0][0].getLastPathSegment().matches("leaf.*\\.png"));
        assertFalse(phone.shows("存储权限使用说明"));
    }
}
