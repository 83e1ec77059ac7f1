package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService

class OfferUpgradeResultHandler(
    private val model: MyAccountViewModel,
) {
    /**
     * An eligible offer emits the navigation event and an ineligible one shows the cannot-upgrade
     * popup. A technical error is only logged and leaves state unchanged.
     */
    suspend fun handle(offerUpgradeResult: SubscriptionService.GetOfferUpgradeResult) {
        when (offerUpgradeResult) {
            is SubscriptionService.GetOfferUpgradeResult.Success -> {
                if (offerUpgradeResult.offerUpgrade.isEligible) {
                    model.sendEvent(MyAccountViewModel.Event.GoToUpgradePage)
                } else {
                    model.updateState {
                        copy(showNoUpgradeOfferPopUp = SingleEvent(true))
                    }
                }
            }

            SubscriptionService.GetOfferUpgradeResult.TechnicalError -> {
                model.logger.e("Error while getting offer upgrade")
            }
        }
    }
}
