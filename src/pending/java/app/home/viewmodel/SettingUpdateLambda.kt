package app.home.viewmodel

import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountViewModel

/**
 * Lambda function that updates the setting with the given [onOff] value.
 *
 * @param viewModel The view model holding the storage of the setting.
 * @param onOff The new value of the setting.
 * @param kind Selects the setting: 0 bike paths, 1 offline mode, 2 predictive mode, 3 speaker,
 * any other value the favorite station notification.
 */
class SettingUpdateLambda(
    private val viewModel: BaseViewModel,
    private val onOff: Boolean,
    private val kind: Int,
) {
    /**
     * Nothing is stored until this is invoked, and the value stored is the one captured at
     * construction.
     */
    suspend operator fun invoke() {
        // Kinds 0 to 3 need a HomeViewModel and any other kind a MyAccountViewModel. A mismatch
        // throws ClassCastException when invoked, not when constructed.
        when (kind) {
            0 -> (viewModel as HomeViewModel).mapOptionsStorage.setDisplayBikePaths(onOff)
            1 -> (viewModel as HomeViewModel).mapOptionsStorage.setOfflineModeActivated(onOff)
            2 -> (viewModel as HomeViewModel).mapOptionsStorage.setPredictiveMode(onOff)
            3 -> (viewModel as HomeViewModel).mapOptionsStorage.setSpeaker(onOff)
            else -> (viewModel as MyAccountViewModel).uploadPreferences.updateNotificationFavoriteStation(onOff)
        }
    }
}
