package com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.common.util.Tristate
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UpgradeSuccessViewModel @Inject internal constructor(
    private val savedData: GetSavedData,
    private val subscriptionService: SubscriptionService,
    private val logger: Logger,
) : BaseViewModel<UpgradeSuccessViewModel.UpgradeSuccessState, Unit>(
    initialState = UpgradeSuccessState(),
) {

    /**
     * The outcome of the upgrade request: UNKNOWN while it is sent, YES once the server took it,
     * NO when it failed.
     */
    data class UpgradeSuccessState(val upgradeResult: Tristate = Tristate.UNKNOWN)

    /**
     * Every call sends the upgrade again; this class keeps no guard against repeats. The route
     * calls it once, when the screen opens after the summary's upgrade button.
     */
    fun sendOfferUpgrade() {
        // Read before launching so a route decoding error throws here, outside the runCatching
        // below.
        val upgradeSuccessDto = savedData()
        viewModelScope.launch {
            // The screen shows the outcome; a failure is also logged, and nothing retries.
            val result = runCatching {
                subscriptionService.sendOfferUpgrade(upgradeSuccessDto.offerId, upgradeSuccessDto.quotationId)
            }.onFailure { logger.e(it) }.getOrNull()
            val upgradeResult = when (result) {
                SubscriptionService.OfferUpgradeResult.Success -> {
                    logger.d("Offer upgrade successfully posted.")
                    Tristate.YES
                }
                else -> {
                    logger.e("Could not post offer upgrade.")
                    Tristate.NO
                }
            }
            updateState { copy(upgradeResult = upgradeResult) }
        }
    }

    //region useCases
    data class GetSavedData @Inject constructor(
        private val savedStateHandle: SavedStateHandle,
    ) {
        /**
         * Decodes this screen's navigation arguments from the saved state, so they survive process
         * recreation.
         */
        operator fun invoke(): Screen.UpgradeSuccess {
            return savedStateHandle.toRoute<Screen.UpgradeSuccess>()
        }
    }
    //endregion
}
