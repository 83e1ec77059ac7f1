/*
 * Takes each subscription check result and turns it into state changes and a navigation event on
 * OfferDetailViewModel. It reads the view model's offer, upgrade flag and current state, clears
 * the in-flight flag and sets the already-subscribed dialog event. Only then does it pick the next
 * page from the upgrade flag, discount type and offer length. The offer is read back from the view
 * model, so it must be set before results are collected.
 */
package com.welvetor.obbeza.feature.subscription.offerdetail.presentation

import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel.Event.GoToAddDocument
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel.Event.GoToDormeDexPage
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel.Event.GoToSelectUnlockMeanPage
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService.SubscriptionResult
import com.welvetor.obbeza.core.common.util.SingleEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionResultCollector(private val viewModel: OfferDetailViewModel) : FlowCollector<SubscriptionResult> {
    /**
     * The dialog and navigation flags are chosen before the offer check, but they take effect only
     * if an offer is present.
     */
    override suspend fun emit(value: SubscriptionResult) {
        // Only a user without a current subscription moves on to the next step.
        val (showAlreadySubscribedDialog, goToNextStep) = when (value) {
            // Only None navigates. Present shows the already-subscribed dialog and sends nothing.
            // TechnicalError sends nothing.
            SubscriptionResult.None -> false to true
            is SubscriptionResult.Present -> true to false
            SubscriptionResult.TechnicalError -> false to false
        }
        // With no offer, this returns before updateState runs, so inFlight keeps its previous
        // value and no dialog event is set.
        val offer = viewModel.offer ?: return
        // The id depends on the offer type plus the discount type and payment rate in the current
        // state. The same offer can give different ids for different discounts or rates.
        val offerId = viewModel.getSpecificOfferId(offer.offerType, viewModel.currentState.discountType, viewModel.currentState.paymentRate)
        val bikeCount = viewModel.currentState.bikeCount
        val discountType = viewModel.currentState.discountType

        // This runs for every result once an offer exists. It writes a new SingleEvent even when
        // the flag is false, and it always comes before any event is sent.
        viewModel.updateState {
            copy(
                inFlight = false,
                showUserHasAlreadySubscriptionDialog = SingleEvent(showAlreadySubscribedDialog),
            )
        }
        if (goToNextStep) {
            // Example: upgrade = true with a non-STANDARD discount goes to adding a document.
            // Upgrade = true with STANDARD skips this branch and reaches the DormeDex page below.
            if (viewModel.upgrade && discountType != DiscountType.STANDARD) {
                viewModel.sendEvent(
                    GoToAddDocument(
                        topBarTitle = offer.title,
                        offerId = offerId,
                        bikeCount = bikeCount,
                        unlockMean = UnlockMean.CODE,
                        discountType = discountType
                    )
                )
            } else if (offer.isShortTerm || viewModel.upgrade) {
                // This is reached by a short-term offer, or by an upgrade with a STANDARD
                // discount. isUpgrade passes the view model's flag through, so it is false for a
                // plain short-term purchase.
                viewModel.sendEvent(
                    GoToDormeDexPage(
                        offerTitle = offer.title,
                        offerId = offerId,
                        bikeCount = bikeCount,
                        isUpgrade = viewModel.upgrade,
                        unlockMean = UnlockMean.CODE,
                    )
                )
            } else {
                // Only a long-term offer that is not an upgrade reaches here. It is the one path
                // that does not fix unlockMean to CODE, and it passes the discount type on so the
                // user can choose.
                viewModel.sendEvent(
                    GoToSelectUnlockMeanPage(
                        topBarTitle = offer.title,
                        offerId = offerId,
                        bikeCount = bikeCount,
                        discountType = discountType,
                    )
                )
            }
        }
    }
}
