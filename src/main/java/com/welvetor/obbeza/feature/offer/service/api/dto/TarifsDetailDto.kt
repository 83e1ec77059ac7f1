/*
 * Groups the standard, young and solidarity tariff details, read from "normale", "jeune" and
 * "solidarite".
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TarifsDetailDto(
    @Json(name = "normale")
    val standard: TarifDetailDto,
    @Json(name = "jeune")
    val young: TarifDetailDto,
    @Json(name = "solidarite")
    val solidarity: TarifDetailDto,
)
