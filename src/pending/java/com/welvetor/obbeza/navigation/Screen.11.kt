package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.common.model.subscription.DiscountType
import kotlinx.serialization.Serializable

/**
 * Only the classes declared ": Screen()" are subtypes of Screen. The objects nested in Intro,
 * Summary and the other groups extend nothing, so a when over Screen never reaches them.
 */
sealed class Screen {
    sealed class Intro {
        @Serializable data object Welcome
        @Serializable data object Login
        @Serializable data object CreateProfile
    }

    @Serializable data object SelectSubscriptionOffer : Screen()
    /**
     * Every constructor property is serialized with this route, so DiscountType and any new field
     * must be serializable.
     */
    @Serializable
    data class SelectUnlockMean(
        val topBarTitle: String,
        val offerId: String,
        val bikeCount: Int,
        val discountType: DiscountType
    ) : Screen()

    @Serializable data object SellaRelStep1 : Screen()
    @Serializable data class SellaRelStep2(val stationId: String, val stationName: String) : Screen()

    sealed class Summary {
        @Serializable data object UnlockSummary
        @Serializable data object ReturnSummary
    }

    sealed class Anomaly {
        @Serializable data object AnomaliesList
        @Serializable data object BikeAnomalyStep1
        @Serializable
        data class BikeAnomalyStep2(
            val stationId: String,
            val stationName: String,
            val bikeCode: String
        )
        @Serializable data object AnomalySuccessScreen
    }

    sealed class Subscription {
        @Serializable data object SubscriptionDetails
        @Serializable data object Payment
        @Serializable data object RegistrationSuccess
    }

    sealed class WalletTopUp {
        @Serializable data object Start
        @Serializable data object Confirm
    }

    sealed class Tariffs {
        /**
         * Inside Tariffs this name shadows kotlin.collections.List, so a collection type there
         * needs its qualified name.
         */
        @Serializable data object List
        @Serializable data class Details(val planId: String)
    }

    @Serializable
    sealed class Profile {
        @Serializable data object Home
        @Serializable data object AccountInformation
        @Serializable data object ChangePassword
        @Serializable data object Logout

        @Serializable data object Subscription
        @Serializable data object SubscriptionInProgress
        @Serializable data object CancelSubscription
        @Serializable data object PaymentInformation
        @Serializable data object ModifyPaymentInformation
        @Serializable data object OldPayment
    }

    @Serializable
    data class Trip(val stationId: String)

    @Serializable
    sealed class MyTrips {
        @Serializable data object MonthlyStepContainer
        /**
         * Tariffs.Details and MyTrips.Details share a simple name, so refer to each through its
         * enclosing class.
         */
        @Serializable data class Details(val monthlyRequestId: String)
        @Serializable data object YearlyStepContainer
        @Serializable data object YearlyRouteStepContainer
        @Serializable data object TripDetails
    }
}
