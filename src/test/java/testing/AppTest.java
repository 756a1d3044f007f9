package testing;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.rentenia.zhinongassistant.response.GetInfoResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import api.ApiClient;
import backend.Backend;
import phone.Phone;

/**
 * Base of the job tests: the backend stand-in freshly loaded on this machine, the app's stored state cleared, and
 * a phone to drive the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The backend runs before any test class's static fields reach the app's API client. */
    static {
        Backend.startForApp();
    }

    protected Phone phone;

    @Before
    public final void freshApp() {
        // Backend state (accounts, sessions, message states, failure flags) starts over for every
        // test.
        Backend.reset();
        // SPUtils needs the application set through Utils before its first use.
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        // A new Phone per test, so nothing recorded by the last test, such as outside intents,
        // carries over.
        phone = new Phone();
    }

    /**
     * The app's timers and requests still running (e.g. the main screen's version check a second after start) finish
     * within this test, not in the next one. SPUtils keeps its SharedPreferences across tests (a static cache), so
     * what one test stored would reach the next test's Application.onCreate; cleared here.
     */
    @After
    public final void clearStoredState() {
        phone.settle(1500);
        SPUtils.getInstance().clear();
    }

    /** Stores what a past launch and login would have left: agreement, guide seen, token and user info. */
    protected void loggedIn(String token) {
        SPUtils.getInstance().put("launcher_agreement", true);
        SPUtils.getInstance().put("guide", false);
        SPUtils.getInstance().put("token", token);
        // A blocking call to the running backend. The stored userinfo is whatever the server
        // answers for this token, so the token must be one the server accepts.
        GetInfoResponse info = ApiClient.ApiClientHolder.INSTANCE.apiService.getInfo(token).blockingFirst();
        SPUtils.getInstance().put("userinfo", GsonUtils.toJson(info));
    }

    /** Starts one screen of the app directly, as another screen would. */
    protected Activity open(Class<? extends Activity> type, Intent extras) {
        // A given intent is changed in place: its component is set to type.
        Intent intent = extras == null ? new Intent() : extras;
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return phone.start(intent);
    }

    /** What the refresh layout does when its list is scrolled to the end: it enters the loading state and asks for more. */
    protected static void scrolledToEnd(SmartRefreshLayout refresh) {
        try {
            // The library method is private and is reached by name. If it is renamed or its
            // signature changes, the test fails with an AssertionError.
            Method load = SmartRefreshLayout.class.getDeclaredMethod("setStateDirectLoading", boolean.class);
            load.setAccessible(true);
            load.invoke(refresh, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
