/*
 * Holds the saved values of a suspended drag-or-cancel wait. On resume it records the result, sets
 * the label's sign bit and re-enters the drag detector function with itself as the continuation.
 */
package gesture

import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation of awaitDragOrCancellation, holding its saved state. */
class DragOrCancelContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    /**
     * The scope and longRef fields start null, and nothing in this class assigns them.
     */
    @JvmField
    var scope: AwaitPointerEventScope? = null

    @JvmField
    var longRef: Ref.LongRef? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return DragGestureDetectorKt.awaitDragOrCancellation_rnUCldI(null, 0L, this)
    }
}
