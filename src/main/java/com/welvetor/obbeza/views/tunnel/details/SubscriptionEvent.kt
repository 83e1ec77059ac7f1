/*
 * Models the one-off results of the subscription step as a closed set. One result launches the
 * subscription with the offer, bike count, optional plan and payment type. The other reports an
 * error through a string resource id.
 */
package com.welvetor.obbeza.views.tunnel.details

import androidx.annotation.StringRes

import fr.jalterix.corelibrary.data.offer.Offer
import fr.jalterix.corelibrary.data.offer.PeriodicPaymentType
import fr.jalterix.corelibrary.data.offer.Plan

sealed class SubscriptionEvent {

    data class LaunchSubscription(
        val offer: Offer,
        val nbBikes: Int,
        val selectedPlan: Plan?,
        val periodicPaymentType: PeriodicPaymentType?,
        val ingenicoStep: Boolean
    ) :
        SubscriptionEvent()

    data class SubscriptionError(@StringRes val messageResId: Int) : SubscriptionEvent()
}
