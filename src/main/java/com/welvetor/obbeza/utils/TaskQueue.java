package com.welvetor.obbeza.utils;

/**
 * The app's name for the maker's pending-task counter (fr.jalterix.corelibrary.utils.TaskQueue):
 * the same class, with the listener the app's screens implement.
 */
public class TaskQueue extends fr.jalterix.corelibrary.utils.TaskQueue {

    public TaskQueue(TaskQueueListener listener) {
        super(listener);
    }

    public interface TaskQueueListener extends fr.jalterix.corelibrary.utils.TaskQueue.TaskQueueListener {
    }
}
