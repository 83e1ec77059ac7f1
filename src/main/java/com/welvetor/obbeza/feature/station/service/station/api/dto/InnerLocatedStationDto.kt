/*
 * Carries a station's numeric id, display name and GPS position from JSON.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InnerLocatedStationDto(
  val gps: GpsDto,
  val name: String,
  val stationId: Long
)
