/*
 * Contact record whose email, mobile and phone must all be non-null strings.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactDetails(
    val email: String,
    val mobile: String,
    val phone: String
)
