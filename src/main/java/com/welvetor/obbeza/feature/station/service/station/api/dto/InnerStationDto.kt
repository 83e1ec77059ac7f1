/*
 * Describes a station from JSON: position, state, name and code are required, while stationType
 * and dueDate are optional.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InnerStationDto(
  val gps: GpsDto,
  val state: String,
  val stationType: String?,
  val name: String,
  val code: String,
  val dueDate: Long?
)
