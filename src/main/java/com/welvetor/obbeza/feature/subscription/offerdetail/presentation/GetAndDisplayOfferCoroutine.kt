/*
 * Exposes the view model's GetAndDisplayOffer action as a suspend callable object.
 */
package com.welvetor.obbeza.feature.subscription.offerdetail.presentation

internal class GetAndDisplayOfferCoroutine(
    private val viewModel: OfferDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel.onAction(action = OfferDetailAction.GetAndDisplayOffer)
    }
}
