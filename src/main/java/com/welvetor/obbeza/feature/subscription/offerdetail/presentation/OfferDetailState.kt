package com.welvetor.obbeza.feature.subscription.offerdetail.presentation

import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.feature.offer.presentation.model.OfferDetail
import com.welvetor.obbeza.feature.offer.presentation.model.PaymentRate

/**
 * Offer detail state
 *
 * This data class holds the information the view needs to display the offer detail
 *
 * @property inFlight is used to display a loader when inFlight is true
 * @property offerDetail the offer to display, null until it is loaded
 * @property bikeCount is used to set the number of bikes selected by user (default 1)
 * @property displayedPrice is used to display the price according to the bikeCount selected by user
 * @property canDecreaseBikeCount is used to know if user can remove bikes (default false)
 * @property canIncreaseBikeCount is used to know if user can add bikes (default false)
 * @property discountType is used to switch between different types of discounts
 * @property discountTitle is used to display a specific discount title
 * @property discountSentence is used to display a specific discount sentence
 * @property paymentRate is used to know the payment rate (default monthly)
 * @property showUserHasAlreadySubscriptionDialog is used to show the dialog telling the user already has a subscription
 */
data class OfferDetailState(
    val inFlight: Boolean = false,
    val offerDetail: OfferDetail? = null,
    val bikeCount: Int = 1,
    val displayedPrice: String = "",
    val canDecreaseBikeCount: Boolean = false,
    val canIncreaseBikeCount: Boolean = false,
    val discountType: DiscountType = DiscountType.STANDARD,
    val discountTitle: String = "",
    val discountSentence: String = "",
    val paymentRate: PaymentRate = PaymentRate.MONTHLY,
    val showUserHasAlreadySubscriptionDialog: SingleEvent = SingleEvent(false)
)
