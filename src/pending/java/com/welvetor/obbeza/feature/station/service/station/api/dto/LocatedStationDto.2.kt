package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.LocatedStation

/** Convertit le [LocatedStationDto] en modèle de domaine. */
fun LocatedStationDto.toModel(): LocatedStation =
    LocatedStation(
        station.stationId.toString(),
        station.name,
        LatLng(
            station.gps.latitude,
            station.gps.longitude,
        ),
    )
