/*
 * Identifies a remote media caller by package name, pid and uid. equals always compares package
 * and uid, and compares the pid only when both pids are non-negative. hashCode uses only package
 * and uid, so objects that differ only in pid still hash alike, as equals requires.
 */
package session;

import android.text.TextUtils;

import java.util.Objects;

public class RemoteUser {
    public final String packageName;
    public final int pid;
    public final int uid;

    public RemoteUser(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteUser)) {
            return false;
        }
        RemoteUser remoteUser = (RemoteUser) obj;
        // The pid is only compared when both sides know it.
        if (pid < 0 || remoteUser.pid < 0) {
            if (!TextUtils.equals(packageName, remoteUser.packageName) || uid != remoteUser.uid) {
                return false;
            }
        } else if (!TextUtils.equals(packageName, remoteUser.packageName) || pid != remoteUser.pid || uid != remoteUser.uid) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.packageName, Integer.valueOf(this.uid)});
    }
}
