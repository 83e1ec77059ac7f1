package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import kotlinx.serialization.Serializable

/**
 * Sealed, so every destination is declared here; each carries its arguments as properties that
 * kotlinx.serialization must encode.
 */
sealed class Screen {

    @Serializable
    data class AddDocument(
        val topBarTitle: String,
        val discountType: DiscountType,
        val offerId: String,
        val bikeCount: Int,
        val unlockMean: UnlockMean,
        val isUpgrade: Boolean,
    ) : Screen()

    @Serializable
    data class BikeNumber(
        val reportType: ReportType,
    ) : Screen()

}
