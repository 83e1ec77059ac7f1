/*
 * A hand-built coroutine body that takes two arguments. Each call creates a fresh copy bound to
 * the caller's continuation, and that copy runs one suspending operation on `target` using the
 * stored float. The operations are a pull-refresh mutate, settle on either AnchoredDraggableState,
 * or a SwipeableState fling. `invokeSuspend` is a two-state machine. The first entry starts the
 * operation and returns COROUTINE_SUSPENDED if it suspends. The resume entry rethrows any failure
 * and otherwise finishes with Unit.
 */
@file:OptIn(ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.adapters

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.internal.AnchoredDraggableState
import app.misc.PullRefreshMutateBlock
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class SuspendActionLambda(val target: Any, val threshold: Float, completion: Continuation<Any?>?, val kind: Int) :
    SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    // Resume point: 0 before the call is started, 1 once it has been started.
    var label = 0

    /**
     * The `value` argument is ignored. Only `target`, `threshold` and `kind` carry over to the
     * copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = SuspendActionLambda(this.target, this.threshold, completion as Continuation<Any?>, kind)

    /**
     * Running on a fresh copy means `label` starts at 0 on every call, so one instance can be
     * invoked many times. The first argument is dropped.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as SuspendActionLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure passed in at start, before any operation begins.
                result.getOrThrow()
                // `label` is set before starting, so any resumption, even one delivered
                // synchronously, lands in branch 1.
                label = 1
                val outcome = when (kind) {
                    0 -> (this.target as PullRefreshState).let { state -> suspend { state.i.mutate(block = PullRefreshMutateBlock(state, threshold, null, 2)) } }
                    1 -> suspend { (this.target as AnchoredDraggableState<*>).settle(this.threshold) }
                    2 -> suspend { (this.target as androidx.compose.material.AnchoredDraggableState<*>).settle(this.threshold) }
                    else -> suspend { (this.target as SwipeableState<*>).performFling(this.threshold) }
                }.startCoroutineUninterceptedOrReturn(this)
                // If the operation finished without suspending, its result is discarded and Unit
                // is returned directly.
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // After a suspension, a failed result is rethrown to the completion; a successful one
            // falls through to Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
