package push;

import android.content.Context;

/**
 * Start-up of the push SDK.
 *
 * No push SDK is part of this build, so both steps do nothing: the app receives no pushes, and
 * the unread count is fetched from the server instead (app.message.MessageCountRefresher).
 */
public final class PushSdkInitializer {

    /**
     * Both hooks do nothing, so calling them repeatedly or from any thread has no effect.
     */
    private PushSdkInitializer() {
    }

    /**
     * Pre-initialisation, run on the main thread once the privacy agreement is accepted.
     */
    public static void preInit(Context context) {
    }

    /**
     * Registration with the phone makers' push channels, run on a worker thread.
     */
    public static void initThirdPushThread(Context context) {
    }
}
