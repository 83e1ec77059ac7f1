package app.ui.screens

import app.adddocument.MultiActionLambda
import app.dormedex.OfferStateReducer
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardViewModel
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase.GetData

/**
 * Lambda that processes the result from [GetData.invoke].
 *
 * Handles null results by logging an error and updating state.
 * Stores the offer id of the subscription, builds the account status display
 * data and updates the state with it.
 *
 * Delegates:
 * - [DashboardViewModel.buildAccountStatus]
 * - [DashboardViewModel.updateState]
 */
class HandleDataResultLambda(
    private val viewModel: DashboardViewModel
) {
    suspend operator fun invoke(result: GetData.Result?) {
        // With no result, an error is logged and the state updated without any user data.
        if (result == null) {
            viewModel.logger.e("Unable to fetch the user and subscription.")
            viewModel.updateState(OfferStateReducer(21))
        } else {
            val user = result.user
            val subscription = result.subscription
            // A missing subscription resets the stored offer id to null rather than keeping the
            // previous value.
            viewModel.accountStatusOfferId = subscription?.offerId

            val accountStatus = viewModel.buildAccountStatus(
                user,
                result.subscription,
                locale = viewModel.locale
            )

            // The state update comes only after the account status is built from this same user
            // and subscription.
            viewModel.updateState(MultiActionLambda(user, viewModel, accountStatus, 14))
        }
    }
}
