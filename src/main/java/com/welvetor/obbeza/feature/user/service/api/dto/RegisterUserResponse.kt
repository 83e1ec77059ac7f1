/*
 * Registration reply: status is required, while the customer code and the error description may be
 * null.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterUserResponse(
    val status: String,
    val customerInternalCode: String?,
    val errorDescription: String?
)
