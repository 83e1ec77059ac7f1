/*
 * Holds a username and password that Moshi writes as the JSON fields "_username" and "_password".
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRequest(
    @Json(name = "_username")
    val userName: String,
    @Json(name = "_password")
    val password: String
)
