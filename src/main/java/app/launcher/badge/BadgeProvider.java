/*
 * Contract for a launcher badge implementation: the package names it serves, and setting a count
 * on a component, which may fail with ShortcutBadgeException.
 */
package app.launcher.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public interface BadgeProvider {
    List<String> getPackageNames();
    void setBadgeCount(Context context, ComponentName componentName, int i) throws ShortcutBadgeException;
}
