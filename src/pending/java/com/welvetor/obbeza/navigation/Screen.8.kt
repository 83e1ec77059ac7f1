package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.common.model.subscription.UnlockMean
import kotlinx.serialization.Serializable

sealed class Screen {

    // Screen destinations
    @Serializable
    data class DormeDex(
        val offerTitle: String,
        val offerId: String,
        val bikeCount: Int,
        val unlockMean: UnlockMean,
        val isUpgrade: Boolean,
    ) : Screen()

    @Serializable
    data class PaymentSuccess(
        val offerId: String,
        val unlockMean: UnlockMean,
    ) : Screen()

}
