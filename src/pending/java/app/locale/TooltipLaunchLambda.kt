/*
 * Bundles a TooltipState and a CoroutineScope into a no-argument function, and the order of the
 * constructor arguments decides what it does. The state-then-scope constructor gives kind 0: it
 * launches SuspendActionLambda kind 0 only while the tooltip is visible, then returns Unit. The
 * scope-then-state constructor gives kind 1: it always launches a TooltipSuspendLambda and returns
 * true.
 */
@file:Suppress("UNCHECKED_CAST")

package app.locale

import androidx.compose.material3.TooltipState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Kind 0 dismisses a visible tooltip; kind 1 launches a tooltip action and reports it as handled.
class TooltipLaunchLambda : Lambda<Any>, Function0<Any> {
    /**
     * Set only by the constructors, so swapping the two arguments silently switches the behaviour.
     */
    @JvmField val kind: Int
    @JvmField val state: TooltipState
    @JvmField val scope: CoroutineScope

    constructor(state: TooltipState, scope: CoroutineScope) : super(0) {
        this.kind = 0
        this.state = state
        this.scope = scope
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val tooltipState = state
                if (tooltipState.isVisible) {
                    scope.launch(block = SuspendActionLambda(tooltipState, null, 0) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
            else -> {
                scope.launch(block = TooltipSuspendLambda(state, null, 0) as suspend CoroutineScope.() -> Unit)
                // The true is returned right after the launch, without waiting for the launched
                // block to run.
                return true
            }
        }
    }

    constructor(scope: CoroutineScope, state: TooltipState) : super(0) {
        this.kind = 1
        this.scope = scope
        this.state = state
    }
}
