/*
 * Sends an intent to every broadcast receiver the package manager finds for it. queryReceivers
 * turns a null result into an empty list. broadcastToAll throws ShortcutBadgeException when
 * nothing matches, and otherwise sends one copy of the intent per receiver.
 */
package broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public final class BroadcastReceivers {
    public static List<ResolveInfo> queryReceivers(Context context, Intent intent) {
        List<ResolveInfo> queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return queryBroadcastReceivers == null ? Collections.emptyList() : queryBroadcastReceivers;
    }

    public static void broadcastToAll(Context context, Intent intent) throws ShortcutBadgeException {
        List<ResolveInfo> queryReceivers = queryReceivers(context, intent);
        if (queryReceivers.size() == 0) {
            throw new ShortcutBadgeException("unable to resolve intent: " + intent.toString());
        }
        for (ResolveInfo resolveInfo : queryReceivers) {
            // Each receiver gets its own copy, limited to that receiver's resolvePackageName, so
            // the caller's intent is left unchanged; null entries are skipped.
            Intent target = new Intent(intent);
            if (resolveInfo != null) {
                target.setPackage(resolveInfo.resolvePackageName);
                context.sendBroadcast(target);
            }
        }
    }
}
