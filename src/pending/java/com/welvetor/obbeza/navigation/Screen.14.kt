package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.common.model.phone.PhoneNumber
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import kotlinx.serialization.Serializable

/**
 * Sealed, so when-expressions over screens stay exhaustive.
 */
sealed class Screen {

    /**
     * PhoneNumber, UnlockMean and DiscountType must also be serializable, or this class fails to
     * compile.
     */
    @Serializable
    data class TypeOpt(
        val newPhoneNumber: PhoneNumber,
        val topBarTitle: String,
        val unlockMean: UnlockMean,
        val offerId: String,
        val bikeCount: Int,
        val discountType: DiscountType,
    ) : Screen()

    @Serializable
    data class UpgradeSuccess(
        val offerId: String,
        val quotationId: String,
    ) : Screen()
}
