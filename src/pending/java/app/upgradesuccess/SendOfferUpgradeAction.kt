/*
 * Sends the offer and quotation ids from the UpgradeSuccess screen to the subscription service and
 * logs the result. The outcome is not passed back, so callers can learn it only from the logs.
 */
package app.upgradesuccess

import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessViewModel
import com.welvetor.obbeza.navigation.Screen

/**
 * Posts the offer upgrade through SubscriptionService and logs the outcome.
 */
class SendOfferUpgradeAction(
    private val viewModel: UpgradeSuccessViewModel,
    private val upgradeSuccess: Screen.UpgradeSuccess
) {
    suspend operator fun invoke() {
        when (val result = viewModel.subscriptionService.sendOfferUpgrade(
            upgradeSuccess.offerId,
            upgradeSuccess.quotationId
        )) {
            // Success is logged at debug level.
            SubscriptionService.OfferUpgradeResult.Success ->
                viewModel.logger.d("Offer upgrade successfully posted.")

            // A technical error is logged at error level and goes no further.
            SubscriptionService.OfferUpgradeResult.TechnicalError ->
                viewModel.logger.e("Could not post offer upgrade.")
        }
    }
}
