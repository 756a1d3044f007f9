/*
 * Builds a RemoteUser from a package name, pid and uid, or takes those three values from a
 * platform MediaSessionManager.RemoteUserInfo.
 */
package session;

import android.media.session.MediaSessionManager;

public final class RemoteSessionUser extends RemoteUser {
    public RemoteSessionUser(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public RemoteSessionUser(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        super(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
    }
}
