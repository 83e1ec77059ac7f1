/*
 * JSON body for the reset call; the login is sent under a different key name.
 */
package com.welvetor.obbeza.feature.resetpassword.service.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(@Json(name = "customerExternalCode") val login: String, val origin: String)
