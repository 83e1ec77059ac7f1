/*
 * Holds separate price lists for mechanical and electric entries, read from "MECA" and "ELEC".
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TarifsDto(
    @Json(name = "MECA")
    val mechanicalPrices: List<PriceDto>,
    @Json(name = "ELEC")
    val electricalPrices: List<PriceDto>,
)
