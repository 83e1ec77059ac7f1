/*
 * Storage-side shape of an address for Moshi JSON: title, subtitle and coordinates are required,
 * while the five street-level fields may be null.
 */
package com.welvetor.obbeza.feature.search.storage.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDto(
    val title: String,
    val subtitle: String,
    val streetNumber: String?,
    val streetName: String?,
    val zipCode: String?,
    val city: String?,
    val country: String?,
    val coordinates: LatLngDto
) {
    @JsonClass(generateAdapter = true)
    data class LatLngDto(
        val latitude: Double,
        val longitude: Double
    )
}
