/*
 * Holds one latitude and longitude pair read from or written to JSON.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GpsDto(
  val latitude: Double,
  val longitude: Double
)
