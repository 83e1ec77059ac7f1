/*
 * Counts overlapping pieces of work and tells a listener when the first one starts and the last
 * one ends. Each processingStart must be paired with one processingStop.
 */
package fr.jalterix.corelibrary.utils;

import java.util.Deque;
import java.util.LinkedList;

public class TaskQueue {

    /**
     * Only the size matters; the stored booleans are placeholders for a count.
     */
    private Deque<Boolean> pending;

    TaskQueueListener listener;

    public  TaskQueue(TaskQueueListener listener) {
        pending = new LinkedList<>();
        this.listener = listener;
    }

    public void processingStart() {
        // Fires before adding, so only the move from zero to one pending task reports a start.
        if (pending.size() == 0 && listener != null) listener.onProcessStart();
        pending.add(false);
    }

    public void processingStop() {
        if (pending.size() > 0)
            pending.remove();

        // Also fires when stop is called with nothing pending, so extra stops repeat
        // onProcessFinished.
        if (pending.size() == 0 && listener != null)
            listener.onProcessFinished();
    }

    public interface TaskQueueListener {
        void onProcessStart();
        void onProcessFinished();
    }

}
