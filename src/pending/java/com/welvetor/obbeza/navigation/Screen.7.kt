package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.common.model.subscription.UnlockMean
import kotlinx.serialization.Serializable

sealed class Screen {

    @Serializable data class OfferDetail(val offerId: String, val isUpgrade: Boolean) : Screen()

    @Serializable
    data class OfferPayment(
        val offerId: String,
        val sumToPayCents: Int,
        val quotationId: String,
        val unlockMean: UnlockMean,
        val isUpgrade: Boolean,
    ) : Screen()

}
