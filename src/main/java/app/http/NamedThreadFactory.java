/*
 * Creates threads that all share one fixed name and daemon flag; daemon threads do not keep the
 * JVM running once every non-daemon thread ends.
 */
package app.http;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(final String name, final boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        final Thread t = new Thread(r, name);
        t.setDaemon(daemon);
        return t;
    }
}
