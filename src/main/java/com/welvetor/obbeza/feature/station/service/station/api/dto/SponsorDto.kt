package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonClass

/** DTO pour le champ `"sponsor"` d'une station. */
@JsonClass(generateAdapter = true)
data class SponsorDto(
    val imgUrl: String,
)
