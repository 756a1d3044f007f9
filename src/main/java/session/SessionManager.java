package session;

import com.rentenia.zhinongassistant.application.MyApplication;

import app.message.MessageCountRefresher;
import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Hooks run when the login session starts, ends or is reset.
 */
public final class SessionManager {

    private SessionManager() {
    }

    /**
     * A user has just logged in: fetch the unread-message count, so the launcher badge and the
     * title bars show it.
     */
    public static void onLoggedIn() {
        // Uses the application context, so no screen needs to be alive.
        MessageCountRefresher.refresh(MyApplication.appContext);
    }

    /**
     * The session ended (logout, cancelled account, 401): the launcher badge of that user goes.
     */
    public static void clear() {
        // The badge stays gone until the next onLoggedIn fetch.
        ShortcutBadger.removeCount(MyApplication.appContext);
    }

    /**
     * The password was reset, which ends the session in the same way.
     */
    public static void refresh() {
        // Same as clear; no fresh count is fetched here.
        clear();
    }
}
