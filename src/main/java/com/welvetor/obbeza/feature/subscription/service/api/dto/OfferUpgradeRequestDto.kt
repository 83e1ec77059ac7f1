/*
 * Holds the offer upgrade request body: an origin string plus a nested object pairing the upgrade
 * code with a quotation id.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonClass

/**
 * Request body for upgrading an offer.
 */
@JsonClass(generateAdapter = true)
data class OfferUpgradeRequestDto(
    val origin: String,
    val offerUpgradeDetails: UpgradeParameters,
) {
    @JsonClass(generateAdapter = true)
    data class UpgradeParameters(
        val offerUpgradeCode: String,
        val quotationId: String,
    )
}
