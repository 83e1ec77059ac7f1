/*
 * Hands the view model's updateState a StateUpdate built from the given state and mode, so mode 0
 * keeps displayedUserName.
 */
package app.dormedex

import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexViewModel

class UpdateStateSuspend(val mode: Int, val viewModel: DormeDexViewModel) : suspend (DormeDexState) -> Unit {
    override suspend fun invoke(p1: DormeDexState) {
        viewModel.updateState(StateUpdate(p1, mode))
    }
}
