@file:JvmName("OfferUpgradeRequestDtoKt")

package com.welvetor.obbeza.feature.subscription.service.api.dto

/**
 * Builds the upgrade quotation request body.
 */
fun buildOfferUpgradeRequestDto(offerId: String, quotationId: String): OfferUpgradeRequestDto =
    OfferUpgradeRequestDto(
        origin = "MOBA",
        offerUpgradeDetails = OfferUpgradeRequestDto.UpgradeParameters(
            offerUpgradeCode = offerId,
            quotationId = quotationId,
        )
    )
