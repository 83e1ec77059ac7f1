package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import kotlinx.serialization.Serializable

sealed class Screen {

    /**
     * Phone number validation screen.
     */
    @Serializable data class PhoneNumberValidation(
        val topBarTitle: String,
        val unlockMean: UnlockMean,
        val offerId: String,
        val bikeCount: Int,
        val discountType: DiscountType,
    ) : Screen()

    @Serializable data class RegularizeInvoice(
        val invoiceDate: String,
        val invoiceRef: String,
        val invoiceAmount: Float,
        val orderId: String,
    ) : Screen()

    /**
     * A data object gives one shared instance with readable toString and equality.
     */
    @Serializable
    data object Report : Screen()
}
