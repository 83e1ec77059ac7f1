package async.task

import com.mapbox.search.base.task.ExtendedAsyncOperationTask

/**
 * Fixes the task outcome at construction; the action runs only when some thread calls run.
 */
internal class AsyncTaskRunnable<Value : Any>(
    private val task: ExtendedAsyncOperationTask,
    private val action: (Value) -> Unit,
    private val mode: Int,
) : Runnable {

    // Mode 0 marks the task as executed; any other mode marks it as cancelled.
    override fun run() {
        when (mode) {
            0 -> task.markExecutedAndRunOnCallback(action)
            else -> task.markCancelledAndRunOnCallback(action)
        }
    }
}
