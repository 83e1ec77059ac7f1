/*
 * Wraps the single string carried in the JSON field "token".
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
    @Json(name = "token")
    val token: String
)
