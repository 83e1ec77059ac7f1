/*
 * Holds four integer values read from JSON, with yellowJersey mapped to the key "yj".
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrophiesDto(
    @Json(name = "yj")
    val yellowJersey: Int,
    val backpacker: Int,
    val sprinter: Int,
    val captain: Int
)
