/*
 * Runs the view model's initialData call with offerTitle, offerId, bikeCount, unlockMean and
 * isUpgrade from args, returning its result unchanged.
 */
package app.dormedex

import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexViewModel

class LoadDormeDexData(val viewModel: DormeDexViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.initialData.invoke(
        viewModel.args.offerTitle,
        viewModel.args.offerId,
        viewModel.args.bikeCount,
        viewModel.args.unlockMean,
        viewModel.args.isUpgrade
    )
}
