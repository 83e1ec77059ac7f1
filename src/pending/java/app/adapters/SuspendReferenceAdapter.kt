/*
 * Wraps one of three two-argument calls as a function reference whose receiver is fixed at
 * construction: a pull-refresh release, a composable lambda call, or ScrollableNode's
 * wheel-scroll-stopped handler. Implementing SuspendFunction marks the reference as
 * suspend-capable. In the last case, `p2` carries the caller's continuation.
 */
@file:OptIn(ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.adapters

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

// Two-argument (suspend) function reference; kind selects the referenced function.
class SuspendReferenceAdapter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (Any?, Any?) -> Any?, SuspendFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // `p2` is unused here. The velocity is accepted as any Number and converted, and
            // `onRelease`'s result is returned.
            0 -> (this.receiver as PullRefreshState).onRelease((p1 as Number).toFloat())
            1 -> {
                (this.receiver as ComposableLambdaImpl).invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            // Calls the suspend member with the caller's continuation.
            else -> (ScrollableNode::onWheelScrollStopped as (ScrollableNode, Velocity, Continuation<Any?>) -> Any?)(this.receiver as ScrollableNode, p1 as Velocity, p2 as Continuation<Any?>)
        }
}
