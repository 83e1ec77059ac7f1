/*
 * Resumes a suspended dispatchPreFling call on dispatcher: invokeSuspend stores the result, sets
 * the sign bit of resumeFlags, then re-enters dispatchPreFling with this object as continuation.
 */
package app.compose.support

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PreFlingDispatchContinuation(
    private val dispatcher: NestedScrollDispatcher,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        return dispatcher.dispatchPreFling_QWom1Mo(0L, this)
    }
}
