package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonClass

/** DTO for the `"sponsor"` field of a station. */
@JsonClass(generateAdapter = true)
data class SponsorDto(
    val imgUrl: String,
)
