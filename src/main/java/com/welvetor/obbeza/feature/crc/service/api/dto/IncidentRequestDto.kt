/*
 * Immutable request body that Moshi converts to and from JSON.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonClass

/**
 * The generated adapter needs all nine non-null strings when parsing; hardwareId, dockingId and
 * address fall back to null when absent.
 */
@JsonClass(generateAdapter = true)
data class IncidentRequestDto(
    val firstName: String,
    val name: String,
    val email: String,
    val type: String,
    val subCategory: String,
    val specificCase: String,
    val customerId: String,
    val description: String,
    val origin: String,
    val hardwareId: String? = null,
    val dockingId: String? = null,
    val address: String? = null,
)
