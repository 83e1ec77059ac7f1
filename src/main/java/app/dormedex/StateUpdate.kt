/*
 * Wraps a fixed DormeDexState as a function that swaps it in for whatever current state is passed.
 */
package app.dormedex

import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState

class StateUpdate(val state: DormeDexState, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val current = p1 as DormeDexState
            // Only mode 0 keeps the current displayedUserName, so a stored "A" with current "B"
            // yields "B".
            state.copy(displayedUserName = current.displayedUserName)
        }
        else -> { p1 as DormeDexState; state }
    }
}
