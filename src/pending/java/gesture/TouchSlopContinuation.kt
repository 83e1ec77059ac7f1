/*
 * Keeps the saved values of a suspended wait for every pointer to lift while touch slop is
 * tracked. These include the pointer scope and pass, the slop detector and a few numeric holders.
 * On resume it stores the result, sets the label's sign bit and re-enters the waiting function
 * with itself as the continuation. The other arguments are null.
 */
package gesture

import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.gestures.TouchSlopDetector
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation of awaitAllPointersUpWithSlopDetection, holding its saved state. */
class TouchSlopContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var scope: AwaitPointerEventScope? = null

    @JvmField
    var pass: PointerEventPass? = null

    @JvmField
    var longRef: Ref.LongRef? = null

    @JvmField
    var touchSlopDetector: TouchSlopDetector? = null

    @JvmField
    var intValue: Int = 0

    @JvmField
    var floatValue: Float = 0f

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The saved step stays in the low bits, e.g. label 2 becomes Int.MIN_VALUE + 2.
        label = label or Integer.MIN_VALUE
        return DragGestureDetectorKt.awaitAllPointersUpWithSlopDetection(null, null, null, this)
    }
}
