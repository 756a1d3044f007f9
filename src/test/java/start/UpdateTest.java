/*
 * Opens MainActivity with an installed version older than the server's, waits for UpdatePopup and
 * drives its update button. Outcomes are checked through the apk file under filesDir/apk and the
 * ACTION_VIEW intent the phone records in phone.outside. A 4096-byte apk already on disk is
 * installed directly, a shorter one is downloaded again, and on mobile data a reminder must be
 * confirmed first. onWifi makes the active network Wi-Fi so no reminder appears. Two tests build
 * an UpdatePopup by hand to show it again or with custom data.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.rentenia.zhinongassistant.main.MainActivity;
import com.rentenia.zhinongassistant.response.VersionUpdateResponse;
import com.rentenia.zhinongassistant.view.UpdatePopup;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import testing.AppTest;

/** J36 the update popup: download with the mobile-data reminder, install, forced update, an apk already there. */
public class UpdateTest extends AppTest {

    private File apk;

    @Before
    public void mainWithUpdate() {
        EventBus.getDefault().removeAllStickyEvents();
        loggedIn("seed-token-1");
        // The file the popup checks and downloads to. The 1.0.1 in its name matches the server's
        // newest versionName.
        apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "apk/zhinong-1.0.1.apk");
    }

    private void openMainUntilUpdate() {
        open(MainActivity.class, null);
        phone.waitFor("update popup", 5000, () -> phone.shows("版本：1.0.1"));
    }

    private void awaitInstall() {
        phone.waitFor("install intent", 5000, () -> !phone.outside.isEmpty());
        // Only the last recorded intent is examined; it must be a view of the apk MIME type.
        Intent install = phone.outside.get(phone.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    private void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void downloadOnMobileDataAsksThenWritesAndInstalls() {
        openMainUntilUpdate();
        phone.tap("tvWeakUpdate");
        // Robolectric's default active network is mobile data, so the reminder must appear before
        // any download starts.
        assertTrue(phone.shows("流量提醒"));
        phone.tap("下载");
        // The full 4096 bytes must be written before an install is expected.
        phone.waitFor("apk written", 5000, () -> apk.length() == 4096);
        awaitInstall();
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completeApkIsInstalledWithoutDownloadAndIncompleteOneIsFetchedAgain() throws Exception {
        onWifi();
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[4096]);
        openMainUntilUpdate();
        phone.tap("tvWeakUpdate");
        awaitInstall();
        // The absence of the background-download toast shows the existing file was used without
        // fetching.
        assertFalse(ShadowToast.showedToast("已转入后台下载"));

        // Cleared so that awaitInstall below can only see an intent from the second attempt.
        phone.outside.clear();
        // Cutting the file to 100 bytes makes it incomplete, so the next tap must fetch it again.
        Files.write(apk.toPath(), new byte[100]);
        Activity main = phone.top();
        VersionUpdateResponse.DataDTO data = EventBus.getDefault().getStickyEvent(event.VersionEvent.class).data;
        UpdatePopup popup = new UpdatePopup(main, data);
        // The popup is shown without XPopup's builder, so a fresh PopupInfo is set on it by hand
        // before show().
        popup.popupInfo = new PopupInfo();
        popup.show();
        phone.settle(100);
        phone.tap("tvWeakUpdate");
        phone.waitFor("apk fetched again", 5000, () -> apk.length() == 4096);
        awaitInstall();
    }

    @Test
    public void forcedUpdateHidesCancel() {
        // Installed version 2 keeps the main screen's own update popup away, so only the popup
        // built below is on screen.
        MainScreenTest.installedVersion(2);
        open(MainActivity.class, null);
        // Custom data with updateFlag "1" and version 2.0.0. The popup must then offer
        // tvForceUpdate and neither the cancel nor the normal update button.
        VersionUpdateResponse.DataDTO data = GsonUtils.fromJson("{\"versionNumber\":\"3\",\"versionName\":\"2.0.0\","
                + "\"packageSize\":\"30M\",\"updateContent\":\"必须更新\",\"updateFlag\":\"1\",\"url\":\"x/a.apk\"}",
                VersionUpdateResponse.DataDTO.class);
        UpdatePopup popup = new UpdatePopup(phone.top(), data);
        popup.popupInfo = new PopupInfo();
        popup.show();
        phone.settle(100);
        assertTrue(phone.shows("版本：2.0.0"));
        assertNotNull(phone.find("tvForceUpdate"));
        assertNull(phone.find("tvCancel"));
        assertNull(phone.find("tvWeakUpdate"));
    }
}
