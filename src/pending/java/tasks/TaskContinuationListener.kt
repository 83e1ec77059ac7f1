/*
 * Bridges a completed Task into a cancellable coroutine continuation by resuming it, failing it or
 * cancelling it.
 */
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class TaskContinuationListener(
    private val continuation: CancellableContinuationImpl<Any?>
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        // An exception takes precedence, so a canceled task that also carries one resumes with the
        // exception rather than cancelling.
        when {
            exception == null -> if (task.isCanceled) {
                continuation.cancel()
            } else {
                // Only a task with no exception that is not canceled resumes with its result.
                continuation.resume(task.result)
            }
            else -> {
                continuation.resumeWithException(exception)
            }
        }
    }
}
