/*
 * Defines the domain-side subscription contract in terms of Locale and model types instead of the
 * API DTOs, with each call returning a sealed result that callers must handle exhaustively.
 */
package com.welvetor.obbeza.feature.subscription.service.api

import com.welvetor.obbeza.common.model.offer.OfferUpgrade
import com.welvetor.obbeza.common.model.quotation.Quotation
import com.welvetor.obbeza.common.model.subscription.Subscription
import com.welvetor.obbeza.feature.subscription.model.QuotationRequest

import java.util.Locale

interface SubscriptionService {
    suspend fun fetchSubscription(locale: Locale): SubscriptionResult
    suspend fun getOfferUpgrade(): GetOfferUpgradeResult
    suspend fun getSubscriptionValidation(locale: Locale, quotation: QuotationRequest): SubscriptionValidationResult
    /**
     * Only ids go in and no payload comes back, so the Success case carries no data.
     */
    suspend fun sendOfferUpgrade(offerId: String, quotationId: String): OfferUpgradeResult

    sealed interface GetOfferUpgradeResult {
        data class Success(val offerUpgrade: OfferUpgrade) : GetOfferUpgradeResult
        data object TechnicalError : GetOfferUpgradeResult
    }

    sealed interface OfferUpgradeResult {
        data object Success : OfferUpgradeResult
        data object TechnicalError : OfferUpgradeResult
    }
    /**
     * This is the only result with a third case: None sits beside the Present subscription and
     * TechnicalError, so it can be handled apart from a failed call.
     */
    sealed interface SubscriptionResult {
        data class Present(val subscription: Subscription) : SubscriptionResult
        data object None : SubscriptionResult
        data object TechnicalError : SubscriptionResult
    }

    sealed interface SubscriptionValidationResult {
        data class Success(val quotation: Quotation) : SubscriptionValidationResult
        data object TechnicalError : SubscriptionValidationResult
    }
}
