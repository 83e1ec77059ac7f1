/*
 * Wraps the station payload under a station key and maps it to the LocatedStation domain model.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonClass
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.LocatedStation

@JsonClass(generateAdapter = true)
data class LocatedStationDto(val station: InnerLocatedStationDto)

/** Converts the [LocatedStationDto] into a domain model. */
internal fun LocatedStationDto.toModel(): LocatedStation =
    LocatedStation(
        station.stationId.toString(),
        station.name,
        LatLng(
            station.gps.latitude,
            station.gps.longitude,
        ),
    )
