/*
 * Drives a 2D scrollable node as a restartable suspend block. Which constructor built it decides
 * the job: a fling with a packed velocity, or a semantics scroll by an offset received as the
 * block's argument. invoke copies the block through create and starts it. invokeSuspend runs step
 * 0, sets label to 1, then suspends or finishes, and a resume in step 1 rethrows a failure. The
 * fling path always returns Unit. The scroll path returns whatever the scroll call or its resume
 * produced.
 */
package gesture

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Scrollable2DKt
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Mode 0 flings the node's 2D scroll logic, through the overscroll effect when it can scroll;
 * mode 1 performs a semantics scroll by an offset.
 */
class Scrollable2DFlingLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /** Packed fling velocity in mode 0, packed scroll offset in mode 1. */
    var velocity: Long = 0

    /**
     * Fling constructor: mode 0, with the packed velocity given up front.
     */
    constructor(node: Scrollable2DNode, velocity: Long, completion: Continuation<Any?>?) : super(2, completion) {
        this.mode = 0
        this.node = node
        this.velocity = velocity
    }

    /**
     * Scroll constructor: mode 1. velocity stays 0 until create fills it from the block's
     * argument.
     */
    constructor(node: Scrollable2DNode, completion: Continuation<Any?>?) : super(2, completion) {
        this.mode = 1
        this.node = node
    }

    var label: Int = 0
    val mode: Int
    val node: Scrollable2DNode

    @Suppress("UNCHECKED_CAST")
    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (mode) {
            0 -> Scrollable2DFlingLambda(node, velocity, completion as Continuation<Any?>)
            else -> {
                val lambda = Scrollable2DFlingLambda(node, completion as Continuation<Any?>)
                // The Offset argument arrives boxed, and its raw packed Long is stored in the
                // shared velocity field.
                lambda.velocity = (o as Offset).unbox_impl()
                lambda
            }
        }

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as Scrollable2DFlingLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val logic: Scroll2DLogic = node.J
                        val velocity = this.velocity
                        label = 1
                        // This fling body receives the velocity. It either runs directly or is
                        // wrapped by the overscroll effect.
                        val flingBody = Scroll2DLogicLambda(logic, null, 1)
                        val overscrollEffect: OverscrollEffect? = logic.overscrollEffect
                        // The overscroll route is taken only when an effect exists and the state
                        // can scroll along the velocity turned into an offset. The offset has x
                        // bits high and y bits low, e.g. velocity (0f, 500f) gives a high word of
                        // 0 and a low word holding 500f's bits.
                        val outcome: Any?
                        if (overscrollEffect != null &&
                            logic.state.canScroll_k_4lQ0M(
                                Offset.constructor_impl(
                                    (Velocity.getY_impl(velocity).toRawBits().toLong() and 0xffffffffL) or
                                        (Velocity.getX_impl(velocity).toRawBits().toLong() shl 32),
                                ),
                            )
                        ) {
                            val applied = overscrollEffect.applyToFling_BMRW4eQ(velocity, flingBody, this)
                            // A return that did not suspend is reduced to Unit, so both routes
                            // share the single suspension check below.
                            outcome = if (applied == COROUTINE_SUSPENDED) applied else Unit
                        } else {
                            val invoked = flingBody.invoke(Velocity.box_impl(velocity), this)
                            outcome = if (invoked != COROUTINE_SUSPENDED) Unit else invoked
                        }
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val offset = this.velocity
                        val logic: Scroll2DLogic = node.J
                        label = 1
                        // Returns the scroll's own result, or COROUTINE_SUSPENDED. In that case
                        // the value arrives later through step 1, which returns it.
                        return Scrollable2DKt.`_access$semanticsScrollBy_d_4ec7I`(logic, offset, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
