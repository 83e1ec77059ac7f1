/*
 * Wraps the login and new password in a resetWithPassword object. It also has an origin field,
 * which defaults to "MOBA" unless a caller gives another value.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequestDto(
    val resetWithPassword: Data, val origin: String = "MOBA",
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val login: String, val newPassword: String,
    )
}
