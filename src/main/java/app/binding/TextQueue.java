/*
 * Combines a ViewBinding with a synchronized FIFO queue of QueueNode objects that reuses the head
 * and tail fields. The three-argument constructor stores TextViews there for getRoot, while the
 * no-argument constructor leaves them null for use as a queue. enqueue appends and wakes waiting
 * threads, dequeue removes from the head, and take waits at most once, for up to a second, when
 * the queue is empty.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import queue.QueueNode;
import androidx.viewbinding.ViewBinding;

/**
 * <h2>TextQueue</h2>
 *
 */
public final class TextQueue implements ViewBinding {
    /**
     * type only feeds the switches in getTextView and getRoot, and every value takes the default
     * branch.
     */
    public final int type;

    public Object head;

    public Object tail;

    public final synchronized QueueNode dequeue() {
        QueueNode result = (QueueNode) head;
        if (result != null) {
            // Moving head forward drops the node; when the last node leaves, tail is cleared as
            // well, so enqueue's empty case holds again.
            head = result.next;
            if (head == null) {
                tail = null;
            }
        }
        return result;
    }

    public final synchronized QueueNode take() throws InterruptedException {
        if (head == null) {
            // wait releases the monitor so enqueue can run. It returns on notifyAll, on the
            // one-second timeout or on a spurious wakeup, and dequeue then returns null if the
            // queue is still empty.
            wait(1000);
        }
        return dequeue();
    }

    public final synchronized void enqueue(QueueNode node) {
        // head and tail are kept both null or both set; a head without a tail is rejected.
        if (tail != null) {
            ((QueueNode) tail).next = node;
            tail = node;
        } else if (head != null) {
            throw new IllegalStateException("Head present, but no tail");
        } else {
            tail = node;
            head = node;
        }
        // Wakes any thread waiting in take.
        notifyAll();
    }

    public TextQueue(TextView head, TextView tail, int type) {
        this.type = type;
        this.head = head;
        this.tail = tail;
    }

    public TextQueue() {
        this.type = 2;
    }

    public final TextView getTextView() {
        return switch (type) {
            // head is cast, so this throws ClassCastException when head holds a QueueNode rather
            // than a TextView.
            default -> (TextView) head;
        };
    }

    @Override
    public final View getRoot() {
        return switch (type) {
            default -> getTextView();
        };
    }
}
