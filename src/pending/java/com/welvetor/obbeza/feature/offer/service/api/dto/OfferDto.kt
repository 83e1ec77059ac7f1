package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON uses categorie, isShort and reabonnement; id, name, title, isShortTerm, isRenewableAllowed
 * and details are required.
 */
@JsonClass(generateAdapter = true)
data class OfferDto(
    val id: String,
    val name: String,
    val title: String,
    val description: String?,
    @Json(name = "categorie") val category: String?,
    @Json(name = "isShort") val isShortTerm: Boolean,
    @Json(name = "reabonnement") val isRenewableAllowed: Boolean,
    val details: OfferDetailsDto,
)
