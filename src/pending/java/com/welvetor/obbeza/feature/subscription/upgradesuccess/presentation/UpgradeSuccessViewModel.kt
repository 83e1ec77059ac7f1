package com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.common.viewmodel.EmptyState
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
) : BaseViewModel<EmptyState, Unit>(
    initialState = EmptyState(),
) {

    /**
     * Every call sends the upgrade again; this class keeps no guard against repeats.
     */
    fun sendOfferUpgrade() {
        // Read before launching so a route decoding error throws here, outside the runCatching
        // below.
        val upgradeSuccessDto = savedData()
        viewModelScope.launch {
            // Failures are only logged: state stays empty and nothing retries or reaches the
            // screen.
            runCatching { subscriptionService.sendOfferUpgrade(upgradeSuccessDto) }
                .onFailure { logger.e(it) }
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
