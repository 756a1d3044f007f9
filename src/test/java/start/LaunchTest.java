/*
 * Starts the app from its launcher with phone.launch() under different stored SPUtils states
 * (agreement accepted, guide seen, token) and checks which screen comes to the top. Without the
 * agreement, a privacy popup appears first. Once the agreement is stored, the token decides
 * between login, main and the no-network screen; the no-network screen appears when the user-info
 * request fails without any answer.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.guide.GuideActivity;
import com.rentenia.zhinongassistant.launcher.NoNetworkActivity;
import com.rentenia.zhinongassistant.login.LoginActivity;
import com.rentenia.zhinongassistant.main.MainActivity;

import org.junit.Test;

import testing.AppTest;

/** J1 splash + privacy agreement, the launcher's branches, and J2 the no-network retry. */
public class LaunchTest extends AppTest {

    private void awaitTop(Class<? extends Activity> type) {
        phone.waitFor(type.getSimpleName(), 5000, () -> phone.top() != null && phone.top().getClass() == type);
    }

    @Test
    public void firstLaunchAgreeShowsGuide() {
        phone.launch();
        phone.waitFor("privacy popup", 3000, () -> phone.shows("用户协议和隐私政策"));
        phone.tap("同意");
        assertTrue(SPUtils.getInstance().getBoolean("launcher_agreement"));
        awaitTop(GuideActivity.class);
    }

    @Test
    public void disagreeClosesTheApp() {
        phone.launch();
        phone.waitFor("privacy popup", 3000, () -> phone.shows("用户协议和隐私政策"));
        phone.tap("不同意并退出");
        // Declining leaves no activity on top and stores no agreement flag.
        assertNull(phone.top());
        assertFalse(SPUtils.getInstance().getBoolean("launcher_agreement"));
    }

    @Test
    public void agreedWithoutTokenGoesToLogin() {
        SPUtils.getInstance().put("launcher_agreement", true);
        // Storing guide as false keeps the launcher from showing the guide pages, so the token
        // alone picks the next screen.
        SPUtils.getInstance().put("guide", false);
        phone.launch();
        awaitTop(LoginActivity.class);
    }

    @Test
    public void validTokenStoresUserInfoAndOpensMain() {
        SPUtils.getInstance().put("launcher_agreement", true);
        SPUtils.getInstance().put("guide", false);
        SPUtils.getInstance().put("token", "seed-token-3");
        phone.launch();
        awaitTop(MainActivity.class);
        // A valid token makes the launcher fetch the user info and store it as JSON under
        // "userinfo". "farmParkId":1 is looked for as a field of that stored text.
        assertTrue(SPUtils.getInstance().getString("userinfo").contains("\"farmParkId\":1"));
    }

    @Test
    public void expiredTokenGoesToLogin() {
        SPUtils.getInstance().put("launcher_agreement", true);
        SPUtils.getInstance().put("guide", false);
        SPUtils.getInstance().put("token", "expired-token");
        phone.launch();
        awaitTop(LoginActivity.class);
        // An expired token is also wiped from storage, not only answered with the login screen.
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    /** A token the request cannot carry (a header takes ASCII only): the call fails before it reaches the server. */
    @Test
    public void failedRequestShowsNoNetworkAndRetryOpensMain() {
        SPUtils.getInstance().put("launcher_agreement", true);
        SPUtils.getInstance().put("guide", false);
        SPUtils.getInstance().put("token", "令牌");
        phone.launch();
        awaitTop(NoNetworkActivity.class);
        phone.tap("refresh");
        // A retry with the same unusable token fails again, so after a short settle the no-network
        // screen must still be on top.
        phone.settle(500);
        assertTrue(phone.top() instanceof NoNetworkActivity);

        // With a valid token now stored, the next retry reaches the server and opens main.
        SPUtils.getInstance().put("token", "seed-token-1");
        phone.tap("refresh");
        awaitTop(MainActivity.class);
        assertTrue(SPUtils.getInstance().getString("userinfo").contains("\"userId\":1,"));
    }
}
