/*
 * Resumes a suspended onPostFling call on node: invokeSuspend stores the result, sets the sign bit
 * of resumeFlags, then re-enters onPostFling with this object as continuation.
 */
package app.compose.support

import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NodePostFlingContinuation(
    private val node: NestedScrollNode,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var resumeFlags: Int = 0
    var velocityX: Long = 0L
    var velocityY: Long = 0L

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        return node.onPostFling_RZ2iAVY(0L, 0L, this)
    }
}
