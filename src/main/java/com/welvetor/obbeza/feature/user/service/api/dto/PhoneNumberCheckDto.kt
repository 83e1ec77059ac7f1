/*
 * Carries a mobile number, a code and a crossed value, mapped to the JSON keys mobile, code and
 * crossed.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberCheckDto(
    @Json(name = "mobile") val serverMobilePhone: String,
    @Json(name = "code") val otp: String,
    val crossed: String
)
