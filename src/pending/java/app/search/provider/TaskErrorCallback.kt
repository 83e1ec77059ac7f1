/*
 * Completes the stored task and then passes the stored error to the callback, in that order so the
 * task is already finished when the error arrives. AsyncErrorRunner hands instances to
 * runIfNotCancelled.
 */
package app.search.provider

import com.mapbox.search.base.task.AsyncOperationTaskImpl
import com.mapbox.search.base.task.ExtendedAsyncOperationTask
import com.mapbox.search.common.CompletionCallback
import kotlin.jvm.internal.Lambda

class TaskErrorCallback(
    val task: AsyncOperationTaskImpl,
    val callback: CompletionCallback<*>,
    val error: Exception,
    val kind: Int,
) : Lambda<Unit>(1), Function1<ExtendedAsyncOperationTask, Unit> {
    override fun invoke(operationTask: ExtendedAsyncOperationTask) {
        when (kind) {
            0 -> {
                task.onComplete()
                callback.onError(error)
            }

            else -> {
                task.onComplete()
                callback.onError(error)
            }
        }
    }
}
