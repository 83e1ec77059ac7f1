/*
 * Backs the offer detail screen. It reads the route arguments from saved state, loads the offer
 * off the main thread, and rebuilds the displayed detail, price and discount texts whenever the
 * offer, bike count, discount type or payment rate changes. Every UI action enters through
 * onAction, and every selection change goes through updateSelection, which needs the cached offer
 * field, so nothing is rendered until an offer has loaded. A subscribe click sets inFlight and
 * hands the fetched result to SubscriptionResultCollector. The nested Event types describe the
 * navigation that EventNavigationCollector performs.
 */
package com.welvetor.obbeza.feature.subscription.offerdetail.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.subscription.offer.fetchSubscriptionResult as fetchSubscriptionOrNone
import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.offer.presentation.model.PaymentRate
import com.welvetor.obbeza.feature.offer.presentation.usecase.BuildOfferDetail
import com.welvetor.obbeza.feature.offer.service.OfferService
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.GetSpecificOfferId
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
internal class OfferDetailViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val offerService: OfferService,
    internal val subscriptionService: SubscriptionService,
    private val buildOfferDetail: BuildOfferDetail,
    internal val getSpecificOfferId: GetSpecificOfferId,
    internal val locale: Locale,
    private val logger: Logger
) : BaseViewModel<OfferDetailState, OfferDetailViewModel.Event>(OfferDetailState()) {

    /**
     * Stays null until a load returns a non-null offer; it is written only by fetchOfferDetailById
     * and setOfferForTesting.
     */
    internal var offer: Offer? = null
        private set
    /**
     * Copied from the route's isUpgrade each time the offer is requested.
     */
    internal var upgrade: Boolean = false
        private set


    /**
     * In the bike count branches, the matching can check runs before the step, so a click at the
     * limit leaves the state unchanged.
     */
    internal fun onAction(action: OfferDetailAction) {
        when (action) {
            is OfferDetailAction.GetAndDisplayOffer -> {
                // Decodes the Screen.OfferDetail route arguments saved for this destination.
                val screen = getSavedData()
                val offerId = screen.offerId
                // Must be set before subscribing, because the next step depends on it.
                upgrade = screen.isUpgrade
                fetchOfferDetailById(offerId)
            }

            is OfferDetailAction.OnSubscribeClicked -> {
                // inFlight is reset by SubscriptionResultCollector once the result is known.
                updateState { copy(inFlight = true) }
                fetchSubscriptionResult()
            }

            is OfferDetailAction.OnDecreaseBikeCountClicked -> {
                val bikeCount = currentState.bikeCount
                if (buildOfferDetail.canDecreaseBikeCount(bikeCount)) {
                    updateSelection(bikeCount = buildOfferDetail.decreaseBikeCount(bikeCount))
                }
            }

            is OfferDetailAction.OnIncreaseBikeCountClicked -> {
                val bikeCount = currentState.bikeCount
                if (buildOfferDetail.canIncreaseBikeCount(bikeCount)) {
                    updateSelection(bikeCount = buildOfferDetail.increaseBikeCount(bikeCount))
                }
            }

            is OfferDetailAction.OnDiscountTypeChanged ->
                updateSelection(discountType = action.discountType)

            is OfferDetailAction.OnPaymentRateChanged ->
                updateSelection(paymentRate = action.paymentRate)
        }
    }

    /**
     * The offer is looked up with the injected locale, and the result, possibly null, is handled
     * by the second lambda.
     */
    private fun fetchOfferDetailById(id: String) {
        runCoroutineIO(
            { offerService.getOrFetchOffer(id, locale) },
            { loaded ->
                // An unknown offer is only logged, and the screen stays empty.
                if (loaded == null) {
                    logger.e("Unable to load offer $id")
                } else {
                    // The field is set before updateSelection, so later selection changes, which
                    // pass no offer, still find it here.
                    offer = loaded
                    updateSelection(offer = loaded)
                }
            }
        )
    }

    /**
     * fetchSubscriptionOrNone is the imported alias of fetchSubscriptionResult, and each result
     * gets a new SubscriptionResultCollector bound to this view model.
     */
    private fun fetchSubscriptionResult() {
        runCoroutineIO(
            { fetchSubscriptionOrNone() },
            { subscriptionResult -> SubscriptionResultCollector(this).emit(subscriptionResult) }
        )
    }

    // A null argument keeps the value already in the state
    private fun updateSelection(
        offer: Offer? = null,
        bikeCount: Int? = null,
        discountType: DiscountType? = null,
        paymentRate: PaymentRate? = null
    ) = updateState {
        // The offer falls back to the view model field, so every selection change rebuilds the
        // displayed offer, price and discount texts from it.
        val selectedOffer = offer ?: this@OfferDetailViewModel.offer ?: return@updateState this
        // Because null means keep, a value can never be cleared here. For example,
        // OnDiscountTypeChanged with bikeCount 2 in the state keeps 2 and the current payment
        // rate, and only the discount type changes.
        val newBikeCount = bikeCount ?: this.bikeCount
        val newDiscountType = discountType ?: this.discountType
        val newPaymentRate = paymentRate ?: this.paymentRate
        // All derived fields are recomputed together from the same three values, so the price, the
        // button flags and the discount texts always match the selection.
        copy(
            offerDetail = buildOfferDetail.buildDetail(selectedOffer, newDiscountType),
            bikeCount = newBikeCount,
            displayedPrice = buildOfferDetail.getDisplayedPrice(selectedOffer, newBikeCount, newDiscountType, newPaymentRate),
            canDecreaseBikeCount = buildOfferDetail.canDecreaseBikeCount(newBikeCount),
            canIncreaseBikeCount = buildOfferDetail.canIncreaseBikeCount(newBikeCount),
            discountType = newDiscountType,
            discountTitle = buildOfferDetail.getDiscountTitle(newDiscountType),
            discountSentence = buildOfferDetail.getDiscountSentence(newDiscountType),
            paymentRate = newPaymentRate
        )
    }

    /**
     * Sets the field only and does not touch the state, so the offer is displayed only after a
     * later selection change.
     */
    @VisibleForTesting
    internal fun setOfferForTesting(offer: Offer) {
        this.offer = offer
    }

    /**
     * GoToAddDocument carries no isUpgrade; EventNavigationCollector supplies it when building the
     * route.
     */
    sealed interface Event {

        data class GoToAddDocument(
            val topBarTitle: String,
            val offerId: String,
            val bikeCount: Int,
            val unlockMean: UnlockMean,
            val discountType: DiscountType
        ) : Event

        data class GoToDormeDexPage(
            val offerTitle: String,
            val offerId: String,
            val bikeCount: Int,
            val isUpgrade: Boolean,
            val unlockMean: UnlockMean
        ) : Event

        data class GoToSelectUnlockMeanPage(
            val topBarTitle: String,
            val offerId: String,
            val bikeCount: Int,
            val discountType: DiscountType
        ) : Event
    }

    data class GetSavedData @Inject constructor(
        private val savedStateHandle: SavedStateHandle
    ) {
        /**
         * toRoute rebuilds the typed route from the arguments held in the SavedStateHandle, so
         * offerId and isUpgrade come from the navigation call that opened this screen.
         */
        operator fun invoke(): Screen.OfferDetail = savedStateHandle.toRoute()
    }
}
