/*
 * Loads offers and, for an upgrade, the user's current subscription, so the selection screen has
 * both. An empty offer list becomes TechnicalError before the subscription service is called. When
 * no upgrade is asked, the subscription is never fetched.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.usecase

import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.common.model.offer.OfferType
import com.welvetor.obbeza.common.model.offer.offerIdToOfferType
import com.welvetor.obbeza.feature.offer.service.OfferService
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import java.util.Locale
import javax.inject.Inject

class GetOffersAndSubscriptions @Inject constructor(
  private val offerService: OfferService,
  private val subscriptionService: SubscriptionService,
  private val locale: Locale
) {
  suspend operator fun invoke(isUpgrade: Boolean): Result {
    val offers = offerService.fetchOffers(locale)
    if (offers.isEmpty()) return Result.TechnicalError

    if(!isUpgrade) return Result.Success(offers, null)
    return when (val result = subscriptionService.fetchSubscription(locale)) {
      // When upgrading, having no subscription gives the same TechnicalError as a failed fetch.
      SubscriptionService.SubscriptionResult.None,
      SubscriptionService.SubscriptionResult.TechnicalError -> Result.TechnicalError
      is SubscriptionService.SubscriptionResult.Present -> Result.Success(
        offers = offers, currentUserOfferType = offerIdToOfferType(result.subscription.offerId)
      )
    }
  }

  sealed interface Result {
    /**
     * currentUserOfferType is null when no upgrade is asked; otherwise it is whatever
     * offerIdToOfferType returns for the subscription's offer id.
     */
    data class Success(val offers: List<Offer>, val currentUserOfferType: OfferType?) : Result
    data object TechnicalError : Result
  }
}
