/*
 * Holds a postal address for JSON exchange. Every field is nullable, so absent or null JSON values
 * are both accepted.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDto(
    val address1: String?,
    val address2: String?,
    val address3: String?,
    val zipCode: String?,
    val city: String?,
    val country: String?,
    val state: String?
)
