/*
 * Lists the inputs the offer detail view model receives through onAction: the subscribe tap,
 * one-step bike count changes, discount type and payment rate picks that carry the new value, and
 * the request to load and show the offer.
 */
package com.welvetor.obbeza.feature.subscription.offerdetail.presentation

import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.feature.offer.presentation.model.PaymentRate

sealed interface OfferDetailAction {
    data object OnSubscribeClicked : OfferDetailAction
    data object OnDecreaseBikeCountClicked : OfferDetailAction
    data object OnIncreaseBikeCountClicked : OfferDetailAction
    data class OnDiscountTypeChanged(val discountType: DiscountType) : OfferDetailAction
    data class OnPaymentRateChanged(val paymentRate: PaymentRate) : OfferDetailAction

    data object GetAndDisplayOffer : OfferDetailAction
}
