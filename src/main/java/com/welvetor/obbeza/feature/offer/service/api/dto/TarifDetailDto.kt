/*
 * Pairs monthly and yearly tariffs, read from the JSON keys mensuelle and annuelle, with an
 * optional firstTripsPrice string.
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TarifDetailDto(
    @Json(name = "mensuelle") val monthlyTarif: TarifDto,
    @Json(name = "annuelle") val yearlyTarif: TarifDto,
    val firstTripsPrice: String?
)
