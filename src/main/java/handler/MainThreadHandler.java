/*
 * Creates a Handler on the main looper. Its callback takes messages whose what is 0 and reads a
 * Token from the message object while holding lock. It returns false for any other what, leaving
 * those messages to normal handling. syncOnLock enters and leaves the same lock, so it waits until
 * any running callback finishes.
 */
package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler {
    public static MainThreadHandler instance;
    public final Object lock = new Object();

    public final void syncOnLock() {
        synchronized (this.lock) {
        }
    }

    public static final class Token {
    }

    public MainThreadHandler() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                if (message.what != 0) {
                    return false;
                }
                Token token = (Token) message.obj;
                synchronized (lock) {
                    if (token == null) {
                        token.getClass();
                        throw null;
                    }
                    return true;
                }
            }
        });
    }
}
