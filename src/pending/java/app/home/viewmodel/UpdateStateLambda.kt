package app.home.viewmodel

import app.lambdas.screen.StateUpdater
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel

/**
 * Lambda function that updates the state of the HomeViewModel.
 *
 * @param onOff The flag handed to the state updater.
 */
class UpdateStateLambda(private val viewModel: HomeViewModel, private val onOff: Boolean) {
    suspend operator fun invoke(value: Unit) {
        // The Unit argument is ignored. Only the captured flag and a fixed 5 reach the updater.
        viewModel.updateState(StateUpdater(onOff, 5))
    }
}
