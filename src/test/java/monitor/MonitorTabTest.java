package monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.main.MainActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.WebViewMessageActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidNextPage;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidPostToken;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidVideoMonitor;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import event.ParkSelectedEvent;
import testing.AppTest;

/** J16 the intelligent-monitor tab and J20 the agricultural-management tab. */
public class MonitorTabTest extends AppTest {

    private ShadowWebView openTab(String tab) {
        loggedIn("seed-token-1");
        open(MainActivity.class, null);
        phone.settle(1000);
        phone.tap(tab);
        phone.settle(500);
        return Web.of(phone.find("webView"));
    }

    @Test
    public void monitorPageBridgesShowTheCamerasOfAPlotAndOpenPages() {
        ShadowWebView web = openTab("rbIntelligentMonitor");
        assertEquals("https://portal.example:8029/app/#/", web.getLastLoadedUrl());
        // Links on the portal stay in the bridged view; any other address goes to the browser.
        assertTrue(Web.follow(phone, phone.find("webView"), "https://portal.example:8029/app/#/pages/plot?id=101"));
        assertFalse(Web.follow(phone, phone.find("webView"), "https://elsewhere.example/page"));
        assertFalse(Web.follow(phone, phone.find("webView"), "http://portal.example:8029/app/#/"));

        // An administrator's page works on the park picked last, not the user's own park.
        SPUtils.getInstance().put("park", "{\"id\":2,\"name\":\"大兴蔬菜园区\"}");
        String token = ((AndroidPostToken) web.getJavascriptInterface("androidPostToken")).postToken();
        assertEquals("{\"token\":\"seed-token-1\",\"userId\":1,\"parkId\":2}", token);

        ((AndroidVideoMonitor) web.getJavascriptInterface("androidVideoMonitor")).showVideoMonitor(true, 101, "0");
        phone.waitFor("camera list", 3000, () -> phone.shows("1号温室枪机"));
        assertTrue(phone.shows("1号温室球机"));
        assertTrue(phone.shows("(设备编号：SXT-102)"));

        ((AndroidVideoMonitor) web.getJavascriptInterface("androidVideoMonitor")).showVideoMonitor(false, 101, "0");
        phone.settle(100);
        assertNull(phone.find("1号温室球机"));

        ((AndroidNextPage) web.getJavascriptInterface("androidNextPage")).nextPage("http://portal.example:8029/app/#/pages/plot");
        phone.settle(300);
        assertEquals(WebViewMessageActivity.class, phone.top().getClass());
        assertEquals("http://portal.example:8029/app/#/pages/plot", Web.of(phone.find("webView")).getLastLoadedUrl());
    }

    @Test
    public void managementPageHasTheBridgesAndReloadsForAnotherPark() {
        ShadowWebView web = openTab("rbAgriculturalManagement");
        assertEquals("https://portal.example:8029/app/#/pages/agricultural-management/agricultural-management",
                web.getLastLoadedUrl());
        assertTrue(Web.follow(phone, phone.find("webView"), "https://portal.example:8029/app/#/pages/plan"));
        assertFalse(Web.follow(phone, phone.find("webView"), "https://elsewhere.example/page"));
        assertNotNull(web.getJavascriptInterface("androidPostToken"));
        assertNotNull(web.getJavascriptInterface("androidNextPage"));
        assertNull(web.getJavascriptInterface("androidVideoMonitor"));

        int reloads = web.getReloadInvocations();
        EventBus.getDefault().post(new ParkSelectedEvent());
        phone.settle(100);
        assertTrue(web.getReloadInvocations() > reloads);
    }
}
