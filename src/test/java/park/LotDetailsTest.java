/*
 * Checks the plot details screen, fed by a plot fetched from the API with the fixed token and
 * passed in as the "item" extra, together with a "control" string. After the alarm banner appears,
 * the tests assert on the alarm line, the environment reading pages and tabs, the camera, the
 * planting data, the embedded web page and its JavaScript bridges, and the buttons that open
 * further screens. The one-time reminder is kept in SPUtils under "lot_details_reminder"; the
 * tests that do not cover it set the key to true first. The reading grid is flattened into strings
 * so that a whole page can be compared at once.
 */
package park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.main.intelligentmonitor.VideoDetailActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidNextPage;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidPostToken;
import com.rentenia.zhinongassistant.main.parkdetection.VideoMonitorActivity;
import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsActivity;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import testing.AppTest;

/** J13-J14: the plot details screen and its reading pages. */
public class LotDetailsTest extends AppTest {

    /**
     * Fetches a plot by id and waits for the answer; the result goes to the screen as a parcelable
     * extra.
     */
    private FarmRalnoVanResponse.DataDTO plot(String id) {
        return ApiClient.ApiClientHolder.INSTANCE.apiService.getFarmRalnoVan("seed-token-1", id).blockingFirst().getData();
    }

    /**
     * Waits up to 5000 ms for the clAlarmPrompt view to exist, then 300 ms more for the other
     * sections to fill.
     */
    private LotDetailsActivity openPlot(FarmRalnoVanResponse.DataDTO item, String control) {
        LotDetailsActivity details = (LotDetailsActivity) open(LotDetailsActivity.class,
                new Intent().putExtra("item", item).putExtra("control", control));
        phone.waitFor("the alarm banner", 5000, () -> phone.find("clAlarmPrompt") != null);
        phone.settle(300);
        return details;
    }

    private void close() {
        phone.top().finish();
        phone.settle(50);
    }

    /**
     * Web page screens get their address in the "url" extra, as AppHelper's openWebPage and
     * openMessageWebPage put it, so this reads the page a tap opened.
     */
    private String openedUrl() {
        return phone.top().getIntent().getStringExtra("url");
    }

    /** The system web view X5 falls back to under Robolectric, which records what the app asked. */
    private static ShadowWebView web(View view) {
        // Searches depth first and returns the first web view found, or null when the tree holds
        // none.
        if (view instanceof android.webkit.WebView) return shadowOf((android.webkit.WebView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ShadowWebView found = web(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void detailsShowAlarmsEnvironmentCameraPlanPageAndReminder() {
        loggedIn("seed-token-1");
        // Stores the current park as JSON in SPUtils under "park" before the screen opens.
        SPUtils.getInstance().put("park", "{\"id\":1,\"name\":\"郑州智农示范园\"}"); // as the park map stores it
        LotDetailsActivity details = openPlot(plot("101"), "2");

        assertTrue(phone.shows("1号温室 空气湿度过高（86%）"));
        // one greenhouse: one reading page, no tabs
        assertEquals(1, details.viewBinding.environmentViewPager.getAdapter().getItemCount());
        assertEquals(View.GONE, details.viewBinding.environmentViewTabs.getVisibility());
        assertTrue(phone.shows("空气温度：") && phone.shows("24℃"));
        // the first camera in the player
        assertTrue(phone.shows("1号温室球机") && phone.shows("(设备编号:SXT-101)") && phone.shows("全部摄像(2)"));
        assertTrue(phone.shows("种植品种：番茄") && phone.shows("开始时间：2024-03-10") && phone.shows("种植计划：2024春茬"));
        assertTrue(phone.shows("地块面积：12.5亩") && phone.shows("负责人员：张三"));

        // the embedded page and its bridges
        ShadowWebView page = web(details.viewBinding.webView);
        assertTrue(page.getLastLoadedUrl().startsWith("https://"));
        assertTrue(page.getLastLoadedUrl().endsWith("Intelligent-monitoring-android?plotId=101"));
        // a link off the portal opens in the browser, not in the bridged view
        int handedOut = phone.outside.size();
        details.viewBinding.webView.getWebViewClient().shouldOverrideUrlLoading(details.viewBinding.webView, "https://elsewhere.example/");
        phone.settle(50);
        assertTrue(page.getLastLoadedUrl().endsWith("Intelligent-monitoring-android?plotId=101"));
        assertEquals("https://elsewhere.example/", phone.outside.get(handedOut).getDataString());
        // The token bridge answers with JSON that holds the logged-in token.
        assertTrue(((AndroidPostToken) page.getJavascriptInterface("androidPostToken")).postToken().contains("\"token\":\"seed-token-1\""));
        ((AndroidNextPage) page.getJavascriptInterface("androidNextPage")).nextPage("http://portal.example:8029/app/#/pages/next");
        phone.settle(200);
        assertEquals("WebViewMessageActivity", phone.top().getClass().getSimpleName());
        assertEquals("http://portal.example:8029/app/#/pages/next", openedUrl());
        close();

        // the one-time reminder
        assertTrue(phone.shows("不再提醒"));
        // Tapping the reminder's button hides it and stores true under the key. A fresh screen for
        // the same plot then does not show it again.
        phone.tap("dont_remind");
        assertFalse(phone.shows("不再提醒"));
        assertTrue(SPUtils.getInstance().getBoolean("lot_details_reminder"));
        close();
        openPlot(plot("101"), "2");
        assertFalse(phone.shows("不再提醒"));
    }

    @Test
    public void buttonsOpenCamerasPlanAlarmSettingsAndAlarmRecords() {
        loggedIn("seed-token-1");
        SPUtils.getInstance().put("lot_details_reminder", true);
        openPlot(plot("101"), "2");

        // The cameras button passes the same plot on, id 101, as the "item" extra.
        phone.tap("tvAllCameras");
        assertEquals(VideoMonitorActivity.class, phone.top().getClass());
        assertEquals(101, (int) ((FarmRalnoVanResponse.DataDTO) phone.top().getIntent().getParcelableExtra("item")).getId());
        close();
        phone.tap("enter_btn");
        assertEquals(VideoDetailActivity.class, phone.top().getClass());
        close();
        phone.tap("planting_plan_btn");
        assertTrue(openedUrl().endsWith("farming-plan/details?id=1"));
        close();
        phone.tap("tvAlarmSettings");
        assertTrue(openedUrl().endsWith("alarm-setting/alarm-setting?plotId=101"));
        close();
        phone.tap("1号温室 空气湿度过高（86%）");
        assertEquals("WebViewMessageActivity", phone.top().getClass().getSimpleName());
        // The banner opens the alarm record for this plot, with park id 1 and plot id 101 in the
        // address.
        assertTrue(openedUrl().endsWith("alarm-record?orign=android&parkId=1&plotId=101"));
    }

    @Test
    public void twoStationsGetTwoTabbedPages() {
        loggedIn("seed-token-1");
        SPUtils.getInstance().put("lot_details_reminder", true);
        FarmRalnoVanResponse.DataDTO item = plot("102");
        // A JSON round trip through Gson makes the second station a separate object, so renaming
        // it leaves the first one's name alone. It is added before the screen opens so that two
        // pages are built.
        FarmRalnoVanResponse.DataDTO.WeatherStationVoListDTO second = GsonUtils.fromJson(
                GsonUtils.toJson(item.getWeatherStationVoList().get(0)), FarmRalnoVanResponse.DataDTO.WeatherStationVoListDTO.class);
        second.setName("二号气象站");
        item.getWeatherStationVoList().add(second);
        LotDetailsActivity details = openPlot(item, "0");

        assertEquals(2, details.viewBinding.environmentViewPager.getAdapter().getItemCount());
        // Two stations give two tabs titled by station name, and selecting tab 1 moves the pager
        // to page 1.
        assertEquals(2, details.viewBinding.environmentViewTabs.getTabCount());
        assertEquals("二号气象站", details.viewBinding.environmentViewTabs.getTabAt(1).getText().toString());
        details.viewBinding.environmentViewTabs.getTabAt(1).select();
        phone.settle(300);
        assertEquals(1, details.viewBinding.environmentViewPager.getCurrentItem());
    }

    /** The grid of the page on screen, row by row: label, value, flag shown or "", device shown or "". */
    private List<String> readings(LotDetailsActivity details) {
        // Reads only the rows the grid has laid out as children, top to bottom. For example the
        // row "空气湿度：86%|过高|放风机" has label and value joined, then the shown flag, then the device
        // name; a hidden flag or device leaves the field empty.
        RecyclerView grid = (RecyclerView) phone.find("recyclerView");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            rows.add(text(row, R.id.tvTitle) + text(row, R.id.tvValue) + "|" + text(row, R.id.tvFlag) + "|" + text(row, R.id.tvTime));
        }
        return rows;
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // A view that is not VISIBLE counts as empty, so a hidden flag gives "" between the bars.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void greenhouseReadingsFlagTooHighAndTooLowAndOpenTheirDevicePages() {
        loggedIn("seed-token-1");
        SPUtils.getInstance().put("lot_details_reminder", true);
        LotDetailsActivity details = openPlot(plot("101"), "2");

        assertEquals(List.of("空气温度：24℃||放风机", "空气湿度：86%|过高|放风机", "土壤温度：18℃||",
                "土壤湿度：32%||水泵", "二氧化碳：420ppm||气肥机", "光照强度：2300lux|过低|补光灯"), readings(details));
        // all six readings present: no "device data abnormal" entry
        assertEquals(View.GONE, details.findViewById(R.id.clDeviceAbnormality).getVisibility());

        // Tapping a row's device name opens that device's control page, with its type, number,
        // channel, plot and equipment id in the address.
        phone.tap("水泵");
        assertEquals("WebViewMessageActivity", phone.top().getClass().getSimpleName());
        assertTrue(openedUrl().endsWith("equipment-control-details/index?equipmentType=water_pump&number=SB-101&channelNo=1&plotId=101&equipmentId=12"));
    }

    @Test
    public void incompleteReadingsOfferTheDeviceDetailsAndHideDevicesWithoutControl() {
        loggedIn("seed-token-1");
        SPUtils.getInstance().put("lot_details_reminder", true);
        // Opened with control "0"; no row shows a device name, and the four missing readings show
        // "--".
        LotDetailsActivity details = openPlot(plot("201"), "0");

        assertEquals(List.of("空气温度：8℃|过低|", "空气湿度：55%||", "土壤温度：--||", "土壤湿度：--||",
                "二氧化碳：--||", "光照强度：--||"), readings(details));
        // With readings missing, the abnormality entry shows and opens the greenhouse's equipment
        // details page. The two close calls shut that page and then the details screen.
        phone.tap("clDeviceAbnormality");
        assertEquals("WebViewMessageActivity", phone.top().getClass().getSimpleName());
        assertTrue(openedUrl().endsWith("equipment-details/equipment-details?equipmentType=greenhouse&number=GH-201"));
        close();
        close();

        // a weather station without carbon dioxide and light readings offers its own device page
        openPlot(plot("102"), "0");
        phone.tap("clDeviceAbnormality");
        assertEquals("WebViewMessageActivity", phone.top().getClass().getSimpleName());
        assertTrue(openedUrl().endsWith("equipment-details/equipment-details?equipmentType=weather_station&number=QXZ-102"));
    }
}
