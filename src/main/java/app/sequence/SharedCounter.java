/*
 * Holds a single process-wide AtomicInteger, starting at 0, that any code can update atomically.
 */
package app.sequence;

import java.util.concurrent.atomic.AtomicInteger;

public final class SharedCounter {
    public static final AtomicInteger counter = new AtomicInteger(0);
}
