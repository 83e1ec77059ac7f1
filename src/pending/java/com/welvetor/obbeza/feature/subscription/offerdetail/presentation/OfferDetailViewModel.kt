package com.welvetor.obbeza.feature.subscription.offerdetail.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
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

/**
 * Offer detail screen logic. The bike count, discount type and payment rate picked by the user
 * live in the state; the loaded offer and the upgrade flag are kept in fields.
 */
@HiltViewModel
internal class OfferDetailViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val offerService: OfferService,
    private val subscriptionService: SubscriptionService,
    private val buildOfferDetail: BuildOfferDetail,
    private val getSpecificOfferId: GetSpecificOfferId,
    private val locale: Locale,
    private val logger: Logger
) : BaseViewModel<OfferDetailState, OfferDetailViewModel.Event>(OfferDetailState()) {

    /**
     * Latest built offer. Subscription requests take their offer id from here, and updateSelection
     * copies it into the state.
     */
    private var offer: Offer? = null
    /**
     * Stays false until GetAndDisplayOffer reads the route, so a subscribe before that takes the
     * new-offer path.
     */
    private var upgrade: Boolean = false


    internal fun onAction(action: OfferDetailAction) {
        when (action) {
            is OfferDetailAction.GetAndDisplayOffer -> {
                val screen = getSavedData()
                val offerId = screen.offerId
                // Must be set before the fetch, because the initial bike count and the
                // personalised-price lookup both read it.
                upgrade = screen.isUpgrade
                fetchOfferDetailById(offerId)
            }

            is OfferDetailAction.OnSubscribeClicked -> {
                // Clears any earlier failure. isLoading is reset only in the result block of
                // fetchSubscriptionResult.
                updateState { copy(isLoading = true, eventFailure = null) }
                fetchSubscriptionResult()
            }

            is OfferDetailAction.OnDecreaseBikeCountClicked -> {
                val bikeCount = currentState.bikeCount
                // buildOfferDetail owns the bounds; when it refuses, the state is left as is.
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

    private fun fetchOfferDetailById(id: String) {
        runCoroutineIO(
            {
                val offerDetail = offerService.fetchOfferDetailById(id)
                val offerUi = buildOfferDetail(offerDetail, locale)
                offer = offerUi

                // For an upgrade on a multi-value range the count is null, so the bike count
                // already in the state is kept.
                updateState {
                    copy(
                        bikeCount = calculateInitialBikeCount(offerUi.offerRange) ?: bikeCount,
                        paymentRate = getInitialPaymentRate(offerUi.availablePaymentRate, offerUi.offerFirstRateInitialAmount),
                        discountType = calculateInitialDiscountType(),
                        offer = offerUi
                    )
                }
            },
            {
                // Only upgrades fetch a personalised price. If the specific id lookup fails, the
                // base offer stays displayed.
                if (upgrade) {
                    val specificOfferIdProvider = getSpecificOfferId
                    val offerIdResult = specificOfferIdProvider(id)
                    offerIdResult.onSuccess { specificOfferId ->
                        fetchPersonalizedOfferPriceById(specificOfferId)
                    }
                }
            }
        )
    }

    private fun fetchPersonalizedOfferPriceById(offerId: String?) {
        runCoroutineIO(
            {
                val offerDetail = offerService.fetchPersonalizedOfferPriceById(offerId.orEmpty())
                val offerUi = buildOfferDetail(offerDetail, locale)
                offer = offerUi

                // Replaces the base offer but leaves discountType alone, so the earlier or
                // user-chosen type survives.
                updateState {
                    copy(
                        bikeCount = calculateInitialBikeCount(offerUi.offerRange) ?: bikeCount,
                        paymentRate = getInitialPaymentRate(offerUi.availablePaymentRate, offerUi.offerFirstRateInitialAmount),
                        offer = offerUi
                    )
                }
            },
            {}
        )
    }

    private fun fetchSubscriptionResult() {
        runCoroutineIO(
            {
                // The upgrade flag picks the endpoint. If no offer was loaded, both calls get an
                // empty offer id.
                if (upgrade) {
                    subscriptionService.upgradeSubscription(
                        offerId = offer?.offerId.orEmpty(),
                        discountType = currentState.discountType,
                        paymentRate = currentState.paymentRate,
                        bikeCount = currentState.bikeCount
                    )
                } else {
                    subscriptionService.subscribeToNewOffer(
                        offerId = offer?.offerId.orEmpty(),
                        bikeCount = currentState.bikeCount,
                        isFreeBikeAllowed = null,
                        discountType = currentState.discountType,
                        paymentRate = currentState.paymentRate
                    )
                }
            },
            { subscriptionResult ->
                updateState { copy(isLoading = false) }

                // SUCCESS and PURCHASE_DISABLED_FOR_ACCOUNT only stop the loading indicator; no
                // event is emitted.
                when (subscriptionResult) {
                    SubscriptionResult.SUCCESS -> Unit
                    SubscriptionResult.REQUIRE_UNLOCK_MEANS -> sendEvent(Event.GoToSelectUnlockMeanPage(
                        topBarTitle = currentState.offer.orEmpty(),
                        offerId = currentState.offer?.offerId.orEmpty(),
                        bikeCount = currentState.bikeCount,
                        discountType = currentState.discountType
                    ))
                    // This event carries emptyUnlockMean rather than a user selection.
                    SubscriptionResult.REQUIRE_DOCUMENTS -> sendEvent(
                        event = Event.GoToAddDocument(
                            topBarTitle = currentState.offer.orEmpty(),
                            offerId = currentState.offer?.offerId.orEmpty(),
                            bikeCount = currentState.bikeCount,
                            unlockMean = emptyUnlockMean,
                            discountType = currentState.discountType
                        )
                    )
                    SubscriptionResult.UPGRADE_FIRST -> updateState {
                        SHOW_WARNING
                    }
                    SubscriptionResult.PURCHASE_DISABLED_FOR_ACCOUNT -> Unit
                }
            }
        )
    }

    /**
     * Examples: range 1..1 gives 1, a new subscription on 1..4 gives 2, and an upgrade on 1..4
     * gives null.
     */
    private fun calculateInitialBikeCount(offerRange: IntRange): Int? =
        when {
            offerRange.first == offerRange.last -> offerRange.first
            !upgrade -> offerRange.first + 1
            else -> null
        }

    /**
     * Branch order matters: the size checks come first, so index 1 exists when it is read. Rates
     * [A, B] with an initial amount of 12.0 give B; with null or 0.0 they give A; an empty list
     * gives null.
     */
    private fun getInitialPaymentRate(
        availablePaymentRate: List<PaymentRate>,
        offerFirstRateInitialAmount: Double?
    ): PaymentRate? = when {
        availablePaymentRate.isEmpty() -> null
        availablePaymentRate.size == 1 -> availablePaymentRate[0]
        offerFirstRateInitialAmount?.let { it > 0 } == true -> availablePaymentRate[1]
        else -> availablePaymentRate[0]
    }

    /**
     * STUDENT wins whenever it is listed, whatever its position. A null offer gives STANDARD.
     */
    private fun calculateInitialDiscountType(): DiscountType = with(currentState.offer) {
        if (this?.availableDiscountTypes?.contains(DiscountType.STUDENT) == true) {
            DiscountType.STUDENT
        } else {
            DiscountType.STANDARD
        }
    }

    // A null argument keeps the value already in the state
    private fun updateSelection(
        offer: Offer? = null,
        bikeCount: Int? = null,
        discountType: DiscountType? = null,
        paymentRate: PaymentRate? = null
    ) = updateState {
        // The offer falls back to the view model field, not to the state's offer, so every
        // selection change re-syncs the state with the field.
        copy(
            offer = offer ?: this@OfferDetailViewModel.offer,
            bikeCount = bikeCount ?: this.bikeCount,
            discountType = discountType ?: this.discountType,
            paymentRate = paymentRate ?: this.paymentRate
        )
    }

    /**
     * Sets only the field; the state picks it up on the next updateSelection.
     */
    @VisibleForTesting
    internal fun setOfferForTesting(offer: Offer) {
        this.offer = offer
    }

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

    /**
     * Reads the typed Screen.OfferDetail route arguments, so this screen must be reached through
     * that route.
     */
    data class GetSavedData @Inject constructor(
        private val savedStateHandle: SavedStateHandle
    ) {
        operator fun invoke(): Screen.OfferDetail = savedStateHandle.toRoute()
    }
}
