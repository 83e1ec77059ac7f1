/*
 * Resumes a suspended dispatchPostFling call on dispatcher: invokeSuspend stores the result, sets
 * the sign bit of resumeFlags, then re-enters dispatchPostFling with this object as continuation.
 */
package app.compose.support

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PostFlingDispatchContinuation(
    private val dispatcher: NestedScrollDispatcher,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        return dispatcher.dispatchPostFling_RZ2iAVY(0L, 0L, this)
    }
}
