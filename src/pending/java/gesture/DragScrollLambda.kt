/*
 * Runs a semantics scroll by a fixed offset as a restartable suspend block, choosing a 2D or a
 * one-axis scrollable node by mode. invoke builds a fresh instance with the same node, offset and
 * mode, then starts it with a Unit result. invokeSuspend uses label as its step. Step 0 packs the
 * offset, moves to step 1 and calls the scroll. If that call suspends, the later resume lands in
 * step 1, which only rethrows a failure. Both modes end by returning Unit.
 */
package gesture

import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.Scrollable2DKt
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Semantics scroll by ([dx], [dy]): mode 0 on a [Scrollable2DNode], mode 1 on a [ScrollableNode]. */
class DragScrollLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val mode: Int
    val node: DragGestureNode
    val dx: Float
    val dy: Float

    /**
     * The 2 passed to super is the block's arity, matching the two-argument invoke.
     */
    constructor(node: DragGestureNode, dx: Float, dy: Float, completion: Continuation<Any?>?, mode: Int) : super(
        2,
        completion,
    ) {
        this.mode = mode
        this.node = node
        this.dx = dx
        this.dy = dy
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Both branches copy every field, and only the mode differs. Any mode other than 0 becomes
        // 1.
        return when (mode) {
            0 -> DragScrollLambda(node, dx, dy, completion as Continuation<Any?>, 0)
            else -> DragScrollLambda(node, dx, dy, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as DragScrollLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val logic: Scroll2DLogic = (node as Scrollable2DNode).J
                    // Puts dx's float bits in the high 32 bits and dy's in the low 32. For dx = 1f
                    // and dy = 0f this gives 0x3F800000_00000000. The mask stops a negative dy
                    // from filling the high half with sign bits.
                    val offset = Offset.constructor_impl(
                        (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL),
                    )
                    // Set before the call, so a resume after suspension goes to step 1 instead of
                    // repeating the scroll.
                    label = 1
                    if (Scrollable2DKt.`_access$semanticsScrollBy_d_4ec7I`(logic, offset, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Rethrows a failure the scroll resumed with and discards a success value.
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> when (label) {
                0 -> {
                    result.getOrThrow()
                    // Same steps as mode 0, but the logic comes from the one-axis node.
                    val logic2: ScrollingLogic = (node as ScrollableNode).J
                    val offset2 = Offset.constructor_impl(
                        (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL),
                    )
                    label = 1
                    if (ScrollableKt.`_access$semanticsScrollBy_d_4ec7I`(logic2, offset2, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
