package auth;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.login.LoginActivity;

import session.SessionManager;

/**
 * Handles a 401 reply: the stored token is no longer valid, so the user has to log in again.
 */
public final class AuthHelper {

    private AuthHelper() {
    }

    /**
     * Empties the stored token and opens the login screen as a new task, closing every other
     * screen.
     */
    public static void handleUnauthorized(Context context) {
        // The token is overwritten before the login screen starts.
        SPUtils.getInstance().put("token", "");
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-activity context start this screen. CLEAR_TASK removes every screen
        // under it, so back cannot return to one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // This runs after the login screen has been asked to start.
        SessionManager.clear();
    }
}
