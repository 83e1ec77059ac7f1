/*
 * Moshi-mapped offer pricing details; cautionMeca, cautionElec and prices are renamed, and the
 * nullable fields may be absent or null in the JSON.
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferDetailsDto(
    @Json(name = "cautionMeca") val bailMechanical: Int,
    @Json(name = "cautionElec") val bailElectrical: Int,
    @Json(name = "prices") val price: Double,
    val subscriptionFee: Double?,
    val minuteBonus: Int?,
    val tarifs: TarifsDto,
    val arborescence: TarifsDetailDto?,
)
