/*
 * Runs the view model's discount call with its currentState and the offerId, bikeCount and
 * unlockMean from args, returning that result unchanged.
 */
package app.dormedex

import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexViewModel

class ApplyDiscountAction(val viewModel: DormeDexViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.discount.invoke(
            viewModel.currentState,
            viewModel.args.offerId,
            viewModel.args.bikeCount,
            viewModel.args.unlockMean
        )
    }
}
