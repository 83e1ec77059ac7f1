/*
 * When run, delivers a stored error to a callback through the task's runIfNotCancelled; both kinds
 * build the same TaskErrorCallback apart from its kind.
 */
package app.search.provider

import com.mapbox.search.base.task.AsyncOperationTaskImpl
import com.mapbox.search.common.CompletionCallback

class AsyncErrorRunner(
    val task: AsyncOperationTaskImpl,
    val callback: CompletionCallback<*>,
    val error: Exception,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> task.runIfNotCancelled(TaskErrorCallback(task, callback, error, 0))
            else ->
                task.runIfNotCancelled(TaskErrorCallback(task, callback, error, 1))
        }
    }
}
