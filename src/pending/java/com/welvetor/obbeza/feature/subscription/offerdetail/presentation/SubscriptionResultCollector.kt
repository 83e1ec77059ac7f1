package com.welvetor.obbeza.feature.subscription.offerdetail.presentation

import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel.Event.GoToAddDocument
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel.Event.GoToDormeDexPage
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel.Event.GoToSelectUnlockMeanPage
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService.SubscriptionResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each subscription check result into the loading backdrop state and, at most, one
 * navigation event.
 */
class SubscriptionResultCollector(private val viewModel: OfferDetailViewModel) : FlowCollector<SubscriptionResult> {
    override suspend fun emit(value: SubscriptionResult) {
        // Only a user without a current subscription moves on to the next step.
        val (showBackdrop, showDialog) = when (value) {
            // Only None navigates. Present keeps the backdrop shown and sends nothing.
            // TechnicalError hides it and sends nothing.
            SubscriptionResult.None -> false to true
            is SubscriptionResult.Present -> true to false
            SubscriptionResult.TechnicalError -> false to false
        }
        // Resolved before branching, so every destination gets the same code for this offer type,
        // discount type and payment rate.
        val offerId = viewModel.getSpecificOfferId(viewModel.offer.offerType, viewModel.currentState.discountType, viewModel.currentState.paymentRate)
        val bikeCount = viewModel.currentState.bikeCount
        val discountType = viewModel.currentState.discountType

        viewModel.updateState {
            copy(
                isLoading = showBackdrop,
            )
        }
        if (showDialog) {
            // Checked first, so an upgrade with a non-standard discount goes to document upload
            // even when the offer is short-term.
            if (viewModel.upgrade && discountType != DiscountType.STANDARD) {
                viewModel.sendEvent(
                    GoToAddDocument(
                        offerName = viewModel.offer.title,
                        offerCode = offerId,
                        bikeCount = bikeCount,
                        unlockMean = UnlockMean.CODE,
                        discountType = discountType
                    )
                )
            } else if (viewModel.offer.isShortTerm || viewModel.upgrade) {
                // Short-term offers and upgrades skip choosing an unlock mean; CODE is fixed here.
                viewModel.sendEvent(
                    GoToDormeDexPage(
                        offerName = viewModel.offer.title,
                        offerCode = offerId,
                        bikeCount = bikeCount,
                        upgrade = viewModel.upgrade,
                        unlockMean = UnlockMean.CODE,
                    )
                )
            } else {
                // The discount type is forwarded so the document step can follow after the unlock
                // mean is chosen.
                viewModel.sendEvent(
                    GoToSelectUnlockMeanPage(
                        offerName = viewModel.offer.title,
                        offerCode = offerId,
                        bikeCount = bikeCount,
                        discountType = discountType,
                    )
                )
            }
        }
    }
}
