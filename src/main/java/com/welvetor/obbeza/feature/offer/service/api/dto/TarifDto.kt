/*
 * Holds one tariff as a price string and an offer id, read from "prix" and "offre".
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TarifDto(
    @Json(name = "prix")
    val price: String,
    @Json(name = "offre")
    val offerId: String,
)
