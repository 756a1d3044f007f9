/*
 * Drives the personal-centre, account-security and about-us screens with the phone helper after
 * loggedIn has stored a session. Each outcome is checked on three sides: what the screen shows or
 * toasts, what SPUtils keeps under "token", and what the backend still accepts, through Backend's
 * query helpers. Most flows end on LoginActivity, so awaitTop is the common sync point before the
 * asserts. The about-us test posts a sticky VersionEvent and removes it again at its end, because
 * EventBus's default instance outlives a single test.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.login.LoginActivity;
import com.rentenia.zhinongassistant.login.ResetPasswordActivity;
import com.rentenia.zhinongassistant.main.MainActivity;
import com.rentenia.zhinongassistant.personalcenter.AccountSecurityActivity;
import com.rentenia.zhinongassistant.personalcenter.ActivityAboutUs;
import com.rentenia.zhinongassistant.personalcenter.PersonalCenterActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import api.ApiClient;
import backend.Backend;
import event.VersionEvent;
import testing.AppTest;

/** J33 personal centre and logout, J34 account security (change password, cancel account), J35 about us. */
public class AccountTest extends AppTest {

    /**
     * The condition holds only when the top activity's class is exactly type, since getClass() ==
     * type rejects subclasses. The null check comes first so top() is not dereferenced when no
     * activity is left.
     */
    private void awaitTop(Class<? extends Activity> type) {
        phone.waitFor(type.getSimpleName(), 5000, () -> phone.top() != null && phone.top().getClass() == type);
    }

    @Test
    public void personalCentreShowsUserOpensEntriesAndLogsOut() {
        loggedIn("seed-token-3");
        // Reporting version 2, the server's newest, keeps MainActivity from raising its update
        // popup on this screen.
        MainScreenTest.installedVersion(2);
        open(MainActivity.class, null);
        phone.tap("ivPerson");
        awaitTop(PersonalCenterActivity.class);
        assertTrue(phone.shows("张三"));
        assertTrue(phone.shows("13800000003"));
        phone.tap("账号安全");
        awaitTop(AccountSecurityActivity.class);
        // Back must return to PersonalCenterActivity for the next tap to find its entry. The
        // explicit awaitTop after the about-us back confirms this before logout.
        phone.back();
        phone.tap("关于我们");
        awaitTop(ActivityAboutUs.class);
        phone.back();
        awaitTop(PersonalCenterActivity.class);

        phone.tap("退出登录");
        assertTrue(phone.shows("是否确认退出登录？"));
        phone.tap("确定");
        awaitTop(LoginActivity.class);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // SPUtils returns "" for a missing key by default, so this holds whether the token was
        // removed or blanked.
        assertEquals("", SPUtils.getInstance().getString("token"));
        // Logout must end the session on the server as well, not only forget it on the phone.
        assertFalse(Backend.tokenValid("seed-token-3"));
    }

    @Test
    public void logoutWithExpiredSessionGoesToLogin() {
        loggedIn("seed-token-3");
        // Ends the session on the server directly through the app's API client, so the screen's
        // own logout call meets an expired token. The app must still clear the stored token and
        // reach login.
        ApiClient.ApiClientHolder.INSTANCE.apiService.logout("seed-token-3").blockingFirst();
        open(PersonalCenterActivity.class, null);
        phone.tap("退出登录");
        phone.tap("确定");
        awaitTop(LoginActivity.class);
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void changePasswordEndsTheSession() {
        loggedIn("seed-token-3");
        open(AccountSecurityActivity.class, null);
        phone.tap("修改密码");
        awaitTop(ResetPasswordActivity.class);
        phone.type("etPhone", "13800000003");
        phone.type("etVerificationCode", "123456");
        phone.type("etPassword", "changed1");
        phone.type("etPasswordAgain", "changed1");
        phone.tap("btnConfirmModification");
        // A successful change sends the user back to login and drops the local token. The server's
        // record for 13800000003 now holds the new password.
        awaitTop(LoginActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("changed1", Backend.passwordOf("13800000003"));
    }

    @Test
    public void cancelAccountRemovesIt() {
        loggedIn("seed-token-4");
        open(AccountSecurityActivity.class, null);
        phone.tap("注销账号");
        phone.tap("确定");
        awaitTop(LoginActivity.class);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertFalse(Backend.accountExists("13800000004"));

        // A login with a password for the removed account must be refused like a wrong password.
        // The agreement box is ticked so the request is actually sent.
        phone.type("etAccount", "13800000004");
        phone.type("etPassword", "user456");
        phone.tap("cbAgreement");
        phone.tap("btnLogin");
        // The refusal comes back from a network call, so the toast is awaited rather than read at
        // once.
        phone.waitFor("refused", 5000, () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutUsShowsVersionCacheAndNewVersionDot() throws Exception {
        loggedIn("seed-token-1");
        VersionEvent newest = new VersionEvent();
        // Fetches the newest version from the server and posts it sticky, as the main screen's
        // check does. ActivityAboutUs can then read it on creation and show the new-version dot
        // (ivUpdatePrompt).
        newest.data = ApiClient.ApiClientHolder.INSTANCE.apiService.getVersion("seed-token-1").blockingFirst().getData();
        EventBus.getDefault().postSticky(newest);
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // A file of 3 × 1024 bytes in the cache directory makes the screen report 3KB before it is
        // cleared.
        Files.write(new File(cache, "pictures.bin").toPath(), new byte[3 * 1024]);

        open(ActivityAboutUs.class, null);
        assertTrue(phone.shows("V1.0.0"));
        assertTrue(phone.shows("3KB"));
        assertTrue(phone.find("ivUpdatePrompt") != null);

        phone.tap("清除缓存");
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
        // After clearing, the size label reads "0M" and the cache directory holds no files.
        assertTrue(phone.shows("0M"));
        assertEquals(0, cache.listFiles().length);

        // The "version update" entry is wired to the logout call.
        phone.tap("版本更新");
        awaitTop(LoginActivity.class);
        assertEquals("", SPUtils.getInstance().getString("token"));
        EventBus.getDefault().removeAllStickyEvents();
    }
}
