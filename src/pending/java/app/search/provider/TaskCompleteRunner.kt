/*
 * Marks the async task complete and only then reports Unit to the callback, so the task is
 * finished before the callback sees the result; all kinds do the same.
 */
package app.search.provider

import com.mapbox.search.base.task.AsyncOperationTaskImpl
import com.mapbox.search.common.CompletionCallback

class TaskCompleteRunner(
    val task: AsyncOperationTaskImpl,
    val callback: CompletionCallback<Unit>,
    val kind: Int,
) : Runnable {
    override fun run() = when (kind) {
        0 -> {
            task.onComplete()
            callback.onComplete(Unit)
        }
        1 -> {
            task.onComplete()
            callback.onComplete(Unit)
        }
        else -> {
            task.onComplete()
            callback.onComplete(Unit)
        }
    }
}
