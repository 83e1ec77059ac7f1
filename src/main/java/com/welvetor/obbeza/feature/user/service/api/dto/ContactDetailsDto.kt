/*
 * Contact record where email is required but phone and mobile may be null.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactDetailsDto(
    val email: String,
    val phone: String?,
    val mobile: String?
)
