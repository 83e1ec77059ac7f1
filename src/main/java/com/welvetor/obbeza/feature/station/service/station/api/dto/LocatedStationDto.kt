package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonClass

/**
 * The station payload is nested under a single "station" key.
 */
@JsonClass(generateAdapter = true)
internal data class LocatedStationDto(val station: InnerLocatedStationDto)
