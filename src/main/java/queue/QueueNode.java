package queue;

/**
 * A node of app.binding.TextQueue's linked queue.
 */
public final class QueueNode {
    /**
     * The node holds only this link, no value of its own.
     */
    public QueueNode next;
}
