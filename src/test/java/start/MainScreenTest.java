/*
 * Opens MainActivity with a stored session and checks four things: its bottom-tab fragments, the
 * refresh event the monitor tab posts, the version check, and the double-back exit. The version
 * check posts a sticky VersionEvent and may raise the update popup. Clearing sticky events before
 * each test means any VersionEvent found was posted by that test's own main screen.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.rentenia.zhinongassistant.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import event.RefreshEvent;
import event.VersionEvent;
import testing.AppTest;

/** J7 main screen: tabs, monitor refresh, version check, exit. */
public class MainScreenTest extends AppTest {

    /** Counts the RefreshEvents the main screen posts. */
    public static final class Refreshes {
        int count;

        @Subscribe
        public void onEvent(RefreshEvent event) {
            count++;
        }
    }

    @Before
    public void noVersionYet() {
        EventBus.getDefault().removeAllStickyEvents();
        loggedIn("seed-token-1");
    }

    @Test
    public void tabsSwitchMonitorRefreshesAndNewVersionShowsUpdate() {
        MainActivity main = (MainActivity) open(MainActivity.class, null);
        // The park tab's fragment is the one shown at start.
        assertTrue(main.parkFragment.isVisible());

        Refreshes refreshes = new Refreshes();
        EventBus.getDefault().register(refreshes);
        try {
            phone.tap("rbIntelligentMonitor");
            assertTrue(main.monitorFragment.isVisible());
            assertFalse(main.parkFragment.isVisible());
            // Switching to the monitor tab posts no refresh. Only tapping the already selected tab
            // again posts one.
            assertEquals(0, refreshes.count);
            phone.tap("rbIntelligentMonitor");
            assertEquals(1, refreshes.count);
        } finally {
            // Unregistered in finally so a failing assertion cannot leave the counter subscribed
            // to the default EventBus for later tests.
            EventBus.getDefault().unregister(refreshes);
        }
        phone.tap("rbAgriculturalManagement");
        assertTrue(main.managementFragment.isVisible());
        phone.tap("rbZhinongService");
        assertTrue(main.serviceFragment.isVisible());
        assertFalse(main.managementFragment.isVisible());

        // The installed version is left at the manifest's, so the check finds a newer one and
        // raises the popup. waitFor covers the delay before the check runs.
        phone.waitFor("update popup", 5000, () -> phone.shows("版本：1.0.1"));
        assertTrue(phone.shows("更新包体积：20M"));
        assertTrue(phone.shows("1. 新增市场行情搜索"));
        // The sticky event carries the server's versionNumber as the string "2".
        assertEquals("2", EventBus.getDefault().getStickyEvent(VersionEvent.class).data.getVersionNumber());
    }

    /** Makes the installed app report this version code (the manifest says 1; the server's newest is 2). */
    static void installedVersion(int code) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg);
        info.versionCode = code;
        // Both the int field and the long version code are set, so code reading either one sees
        // the same value.
        info.setLongVersionCode(code);
    }

    @Test
    public void installedVersionNotOlderShowsNoUpdate() {
        installedVersion(2);
        open(MainActivity.class, null);
        phone.waitFor("version event", 5000, () -> EventBus.getDefault().getStickyEvent(VersionEvent.class) != null);
        // After the event arrives, a short settle gives the popup time to appear had it been
        // raised, which makes its absence meaningful.
        phone.settle(300);
        assertFalse(phone.shows("版本：1.0.1"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        installedVersion(2);
        open(MainActivity.class, null);
        phone.back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNotNull(phone.top());
        // Waiting 2.1 s lets the two-second window lapse. The next back counts as a first press
        // again, and only the one after it exits.
        phone.settle(2100);
        phone.back();
        assertNotNull(phone.top());
        phone.back();
        assertNull(phone.top());
    }
}
