/*
 * Runs execute() on the calling thread under a formatted thread name, then restores the thread's
 * previous name even when execute() throws.
 */
package app.http;

import okhttp3.internal.Util;

public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public NamedRunnable(String runnableType, Object... args) {
        this.threadName = Util.format(runnableType, args);
    }

    @Override
    public final void run() {
        final String oldName = Thread.currentThread().getName();
        // Because the name is restored afterwards, a pooled thread carries this name only while
        // this task runs.
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();
}
