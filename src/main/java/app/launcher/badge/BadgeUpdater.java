package app.launcher.badge;

import android.app.Notification;
import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Shows the unread count on the launcher icon.
 */
public final class BadgeUpdater {

    /**
     * Only static methods here; the private constructor prevents instances.
     */
    private BadgeUpdater() {
    }

    /**
     * Sets the count through the launcher's badge interface; throws when the launcher has none.
     */
    public static void applyCount(Context context, int count) throws ShortcutBadgeException {
        // Callers catch ShortcutBadgeException and can then turn to applyFallback.
        ShortcutBadger.applyCountOrThrow(context, count);
    }

    /**
     * The fallback for launchers without a badge interface: the count rides on the given
     * notification (Xiaomi only; elsewhere, or without a notification, nothing happens).
     */
    public static void applyFallback(int count, Notification notification) {
        // Takes no Context. The count only travels with the notification once the caller posts it.
        ShortcutBadger.applyNotification(null, notification, count);
    }
}
