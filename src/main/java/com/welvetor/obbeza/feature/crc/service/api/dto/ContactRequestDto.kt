/*
 * Carries the body posted to the contact request endpoint; customerId is the only field allowed to
 * be null.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactRequestDto(
    val firstName: String,
    val name: String,
    val email: String,
    val type: String,
    val subCategory: String,
    val specificCase: String,
    val customerId: String?,
    val description: String,
    val origin: String,
)
