/*
 * Loads the data the dashboard needs in sequence: the user, then the subscription, then a trip
 * fetch whose return value is discarded. Any failure stops the chain early and yields null instead
 * of a partial result.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase

import com.welvetor.obbeza.common.model.subscription.Subscription
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.locale.getSupportedLocale
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import com.welvetor.obbeza.feature.trip.service.TripService
import com.welvetor.obbeza.feature.user.service.UserService
import java.util.Locale
import javax.inject.Inject

class GetData @Inject constructor(
    private val userService: UserService,
    private val subscriptionService: SubscriptionService,
    private val tripService: TripService
) {

    suspend operator fun invoke(locale: Locale = getSupportedLocale()): Result? {
        val user = userService.fetchUser().let {
            if (it !is FetchedResponse.Success) return null
            it.value
        }

        // None means no subscription and gives null inside Result; any other non-Present outcome
        // aborts the whole call.
        val subscription = when (val subscriptionResult = subscriptionService.fetchSubscription(locale)) {
            SubscriptionService.SubscriptionResult.None -> null
            is SubscriptionService.SubscriptionResult.Present -> subscriptionResult.subscription
            else -> return null
        }

        // Runs only after both earlier fetches succeed; requests FETCH_COUNT trips from offset
        // zero.
        tripService.fetchTrips(offset = 0, limit = FETCH_COUNT)

        return Result(
            user = user,
            subscription = subscription
        )
    }

    data class Result(
        val user: User,
        val subscription: Subscription?,
    )
}
