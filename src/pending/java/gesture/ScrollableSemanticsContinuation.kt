/*
 * Holds the saved values of a suspended semantics scroll on a ScrollingLogic. On resume it stores
 * the result, sets the label's sign bit and re-enters the scroll function with itself as the
 * continuation.
 */
package gesture

import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.gestures.ScrollingLogic
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation of the semantics scroll of a [ScrollingLogic]. */
class ScrollableSemanticsContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField
    var logic: ScrollingLogic? = null

    /**
     * floatRef and logic start null, and this class never assigns either.
     */
    @JvmField
    var floatRef: Ref.FloatRef? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return ScrollableKt.`_access$semanticsScrollBy_d_4ec7I`(null, 0L, this)
    }
}
