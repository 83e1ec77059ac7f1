/*
 * Picks the offer detail subscription result: upgrades get None without calling the service, and
 * otherwise the service fetches by locale.
 */
package app.subscription.offer

import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService

internal suspend fun OfferDetailViewModel.fetchSubscriptionResult(): SubscriptionService.SubscriptionResult =
    if (upgrade) {
        SubscriptionService.SubscriptionResult.None
    } else {
        subscriptionService.fetchSubscription(locale)
    }
