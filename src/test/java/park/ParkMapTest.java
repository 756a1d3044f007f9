/*
 * Exercises the park map tab of MainActivity. Each test logs in with a token whose role sets the
 * park: seed-token-1 can switch parks, seed-token-2 gets one park, and seed-token-3 sees its own
 * park with only its plots answering clicks. The map counts as ready once the AMap instance shows
 * the expected number of markers. The tests read each marker's icon view, simulate marker and map
 * clicks, and check the park JSON kept in SPUtils under "park". They also cover the title bar
 * buttons, the badges driven by posted events, the park switch popup, the overview and a recreated
 * map view.
 */
package park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.login.LoginActivity;
import com.rentenia.zhinongassistant.main.MainActivity;
import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.main.parkdetection.ListModeActivity;
import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsActivity;
import com.rentenia.zhinongassistant.main.parkdetection.weather.WeatherActivity;
import com.rentenia.zhinongassistant.personalcenter.PersonalCenterActivity;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.rentenia.zhinongassistant.response.MessageCountResponse;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import adapter.ParkMapFragment;
import binding.ParkMapBinding;
import event.MessageCountEvent;
import testing.AppTest;

/** J8-J11: the park map tab, the park switch, the park overview and the plot popup. */
public class ParkMapTest extends AppTest {

    /**
     * Waits up to 8000 ms until the fragment's map exists and shows exactly the expected number of
     * markers, then 300 ms more for the other sections.
     */
    private ParkMapFragment openMap(String token, int plots) {
        loggedIn(token);
        MainActivity main = (MainActivity) open(MainActivity.class, null);
        phone.waitFor(plots + " plots on the map", 8000, () -> main.parkFragment.map != null
                && main.parkFragment.map.getMapScreenMarkers().size() == plots);
        phone.settle(300);
        return main.parkFragment;
    }

    /**
     * Collects a view's own text before its children's, depth first, so a marker icon's texts come
     * out in layout order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static Marker marker(ParkMapFragment map, String plotId) {
        // Each marker carries its plot id as the snippet. A missing marker fails the test with
        // that id.
        for (Marker m : map.map.getMapScreenMarkers()) if (plotId.equals(m.getSnippet())) return m;
        throw new AssertionError("no marker " + plotId);
    }

    /** A tap inside the outline of the map's polygon at this index. */
    private void tapPlot(ParkMapFragment map, int index) {
        Polygon polygon = map.map.getPolygons().get(index);
        double lat = 0, lng = 0;
        // Averages the outline's vertices, dividing each one by the count as it goes. For example
        // the corners (0,0), (0,2), (2,2), (2,0) give (1,1), and a mean of vertices lies inside
        // any convex outline. The 1500 ms settle lets the popup open.
        for (LatLng p : polygon.getPoints()) {
            lat += p.latitude / polygon.getPoints().size();
            lng += p.longitude / polygon.getPoints().size();
        }
        map.map.performMapClick(new LatLng(lat, lng));
        phone.settle(1500);
    }

    @Test
    public void baseAdminMapShowsFirstParkWeatherAlarmsAndPlots() {
        ParkMapFragment map = openMap("seed-token-1", 13);

        assertTrue(SPUtils.getInstance().getString("park").contains("\"id\":1,\"name\":\"郑州智农示范园\""));
        assertEquals("郑州智农示范园", ((TextView) phone.find("tvName")).getText().toString());
        assertTrue(phone.shows("24℃") && phone.shows("多云") && phone.shows("东南风 3级"));
        assertTrue(phone.shows("1号温室 空气湿度过高（86%）"));
        // one outline and one marker per plot, each marker with its readings and flags
        assertEquals(13, map.map.getPolygons().size());
        assertEquals(List.of("温室传感器：空气温度24℃", "正常", "1号温室"), texts(marker(map, "101").getOptions().getIcon().getView()));
        assertEquals(List.of("气象站：温度26℃", "正常", "2号露地"), texts(marker(map, "102").getOptions().getIcon().getView()));
        assertEquals(List.of("大棚传感器：空气温度8℃", "过低", "A区大棚"), texts(marker(map, "201").getOptions().getIcon().getView()));

        phone.tap("1号温室 空气湿度过高（86%）");
        assertEquals("WebViewMessageActivity", phone.top().getClass().getSimpleName());
        // The map banner's alarm record address carries park id 1 and an empty plot id.
        assertTrue(phone.top().getIntent().getStringExtra("url").endsWith("alarm-record?orign=android&parkId=1&plotId="));
    }

    @Test
    public void titleBarButtonsOpenTheirScreens() {
        ParkMapFragment map = openMap("seed-token-1", 13);

        phone.tap("ivNotification");
        assertEquals(MessageAlarmActivity.class, phone.top().getClass());
        close();
        phone.tap("ivPerson");
        assertEquals(PersonalCenterActivity.class, phone.top().getClass());
        close();
        phone.tap("tvListMode");
        assertEquals(ListModeActivity.class, phone.top().getClass());
        assertEquals(1, phone.top().getIntent().getIntExtra("id", 0));
        assertEquals("郑州智农示范园", phone.top().getIntent().getStringExtra("name"));
        close();
        phone.tap("clWeather");
        assertEquals(WeatherActivity.class, phone.top().getClass());
        assertEquals(1, phone.top().getIntent().getIntExtra("id", 0));
        close();

        // without a network the weather screen stays closed
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the weather button shows a toast and MainActivity stays on top.
        shadowOf(cm).setActiveNetworkInfo(null);
        phone.tap("clWeather");
        assertEquals(MainActivity.class, phone.top().getClass());
        assertTrue(phone.shows("(toast: 网络未连接。)"));

        // reset location brings the camera back to the park
        map.map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(30, 120), 10, 0, 0)));
        phone.tap("tvBackOrigin");
        assertEquals(map.center, map.map.getCameraPosition().target);
        assertEquals(15f, map.map.getCameraPosition().zoom, 0);
    }

    private void close() {
        phone.top().finish();
        phone.settle(50);
    }

    @Test
    public void versionAndMessageCountEventsSetTheDotAndBadge() {
        openMap("seed-token-1", 13);
        phone.waitFor("the version dot", 3000, () -> phone.find("ivNew") != null);
        // The badge starts at "5" once the version dot has appeared.
        assertEquals("5", ((TextView) phone.find("tvCountNormal")).getText().toString());

        MessageCountEvent event = new MessageCountEvent();
        event.data = new MessageCountResponse.DataDTO();
        event.data.setCount("120");
        event.data.setIsDisturb("1");
        // A muted count hides the number badge and shows the no-disturb icon. Posting the same
        // event unmuted shows the count of 120 as "···".
        EventBus.getDefault().post(event);
        phone.settle(100);
        assertNull(phone.find("tvCountNormal"));
        assertTrue(phone.find("ivCountNoDisturb") != null);
        event.data.setIsDisturb("0");
        EventBus.getDefault().post(event);
        phone.settle(100);
        assertEquals("···", ((TextView) phone.find("tvCountNormal")).getText().toString());
    }

    @Test
    public void rolesPickTheirPark() {
        // a park admin gets its one park from the list and cannot switch
        openMap("seed-token-2", 1);
        // The park admin's single park, id 2, is stored and named, and the name view is disabled
        // so it cannot switch.
        assertTrue(SPUtils.getInstance().getString("park").contains("\"id\":2"));
        assertEquals("大兴蔬菜园区", ((TextView) phone.find("tvName")).getText().toString());
        assertFalse(phone.find("tvName").isEnabled());
        assertTrue(phone.shows("21℃") && phone.shows("A区大棚 空气温度过低（8.4℃）"));
    }

    @Test
    public void aUserSeesItsOwnParkAndOnlyItsPlotsAnswerClicks() {
        ParkMapFragment map = openMap("seed-token-3", 3);
        assertEquals("郑州智农示范园", ((TextView) phone.find("tvName")).getText().toString());
        assertFalse(phone.find("tvName").isEnabled());
        // For this role the stored park stays empty, while the province id and name are stored.
        assertEquals("", SPUtils.getInstance().getString("park"));
        assertEquals("410000", SPUtils.getInstance().getString("PROVINCE_ID"));
        assertEquals("河南省", SPUtils.getInstance().getString("PROVINCE_NAME"));
        assertTrue(phone.shows("24℃") && phone.shows("1号温室 空气湿度过高（86%）"));

        // plot 103 is managed by someone else
        assertTrue(marker(map, "101").isClickable());
        // Plot 103's marker is not clickable and a click on it is not handled. Tapping its
        // outline, index 2, gives the no-permission toast and no plot popup, while outline 0 opens
        // the popup.
        assertFalse(marker(map, "103").isClickable());
        assertFalse(map.map.performMarkerClick(marker(map, "103")));
        tapPlot(map, 2);
        assertTrue(phone.shows("(toast: 未关联该地块，无权限操作)"));
        assertFalse(phone.shows("地块详情"));
        tapPlot(map, 0);
        assertTrue(phone.shows("地块详情"));
    }

    @Test
    public void anExpiredTokenOnTheParkListLoadsNoPark() {
        loggedIn("seed-token-1");
        // The stored token is replaced after login, so loading the park list fails. No park is
        // stored and the login screen ends up on top.
        SPUtils.getInstance().put("token", "expired-token");
        open(MainActivity.class, null);
        phone.settle(2500);
        assertEquals("", SPUtils.getInstance().getString("park"));
        assertEquals(LoginActivity.class, phone.top().getClass());
    }

    @Test
    public void switchingParkStoresItAndReloadsTheMap() {
        openMap("seed-token-1", 13);
        phone.tap("tvName");
        phone.waitFor("the park list", 3000, () -> phone.shows("切换园区"));
        assertTrue(phone.shows("中牟果蔬基地"));
        // In the switch popup the current park's row is bold; tapping another row moves the bold
        // to it before confirming.
        assertTrue(isBold("郑州智农示范园"));
        assertFalse(isBold("大兴蔬菜园区"));
        phone.tap("大兴蔬菜园区");
        phone.settle(100);
        assertTrue(isBold("大兴蔬菜园区"));
        assertFalse(isBold("郑州智农示范园"));
        phone.tap("tvConfirm");
        phone.settle(1500);

        assertFalse(phone.shows("切换园区"));
        // Confirming closes the popup, stores park 2 and reloads the name, weather and alarm line
        // for it.
        assertTrue(SPUtils.getInstance().getString("park").contains("\"id\":2,\"name\":\"大兴蔬菜园区\""));
        assertEquals("大兴蔬菜园区", ((TextView) phone.find("tvName")).getText().toString());
        assertTrue(phone.shows("21℃") && phone.shows("西北风 4级") && phone.shows("A区大棚 空气温度过低（8.4℃）"));
    }

    /** Whether the popup's row (the last view showing the text; the popup lies over the map) is bold. */
    private boolean isBold(String text) {
        List<TextView> found = new ArrayList<>();
        collectTexts(phone.top().getWindow().getDecorView(), text, found);
        // The popup's row is drawn over the map, so the last match in tree order is taken over the
        // title bar's text with the same name. A null typeface counts as not bold.
        Typeface typeface = found.get(found.size() - 1).getTypeface();
        return typeface != null && (typeface.getStyle() & Typeface.BOLD) != 0;
    }

    private static void collectTexts(View view, String text, List<TextView> out) {
        // Adds matches in tree order, a parent before its children and earlier siblings first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    @Test
    public void overviewShowsTheParkTotals() {
        openMap("seed-token-1", 13);
        phone.tap("tvOverview");
        phone.waitFor("the overview", 3000, () -> phone.shows("园区面积"));
        // The overview shows the park totals. Its environment entry only gives a not-yet-open
        // toast, and the close button hides the overview.
        assertTrue(phone.shows("120.5亩") && phone.shows("5台") && phone.shows("3块") && phone.shows("9人") && phone.shows("3辆"));
        phone.tap("environment");
        assertTrue(phone.shows("(toast: 暂未开通)"));
        phone.tap("ivClose");
        assertFalse(phone.shows("园区面积"));
    }

    @Test
    public void ownPlotOpensItsSummaryWithPlanAndLotDetails() {
        ParkMapFragment map = openMap("seed-token-1", 13);
        // Outline 0 opens plot 101's summary. Its countdown opens the planting plan in
        // WebViewActivity.
        tapPlot(map, 0);
        assertTrue(phone.shows("1号温室") && phone.shows("温室传感器：空气温度24℃ 正常") && phone.shows("12.5亩"));
        assertTrue(phone.shows("番茄") && phone.shows("2024春茬") && phone.shows("张三"));
        phone.tap("countdown");
        assertEquals("WebViewActivity", phone.top().getClass().getSimpleName());
        assertTrue(phone.top().getIntent().getStringExtra("url").endsWith("farming-plan/details?id=1"));
        phone.back();

        // A marker click opens the same summary. Its details button passes plot 101 and control
        // "2" to LotDetailsActivity.
        map.map.performMarkerClick(marker(map, "101"));
        phone.settle(1500);
        phone.tap("lot_details");
        phone.settle(500);
        assertEquals(LotDetailsActivity.class, phone.top().getClass());
        FarmRalnoVanResponse.DataDTO item = phone.top().getIntent().getParcelableExtra("item");
        assertEquals(101, (int) item.getId());
        assertEquals("2", phone.top().getIntent().getStringExtra("control"));
    }

    @Test
    public void aRecreatedMapViewGetsTheParkAgain() {
        ParkMapFragment map = openMap("seed-token-1", 13);
        FragmentManager fragments = map.getParentFragmentManager();
        // Detaching and attaching with commitNow destroys and rebuilds the fragment's view at
        // once. The new map view's AMap must then get all thirteen markers and outlines again.
        fragments.beginTransaction().detach(map).commitNow();
        fragments.beginTransaction().attach(map).commitNow();
        AMap shown = ((ParkMapBinding) map.viewBinding).mapView.getMap();
        phone.waitFor("13 plots on the new map", 8000, () -> shown.getMapScreenMarkers().size() == 13);
        assertEquals(13, shown.getPolygons().size());
    }
}
