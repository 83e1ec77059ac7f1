/*
 * Resumes a suspended onPreFling call on node: invokeSuspend stores the result, sets the sign bit
 * of resumeFlags, then re-enters onPreFling with this object as continuation.
 */
package app.compose.support

import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NodePreFlingContinuation(
    private val node: NestedScrollNode,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var resumeFlags: Int = 0
    var velocity: Long = 0L

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        return node.onPreFling_QWom1Mo(0L, this)
    }
}
