/*
 * Maps between the network StationDto and the app's Station model in both directions. toDtoOffline
 * rebuilds a DTO from a stored model, and toModel turns a decoded DTO into a model. Both take a
 * zoneId for converting dueDate to and from epoch seconds, so a round trip keeps the same local
 * time only when both calls use the same zone.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.common.model.station.Station.State.Companion.toValue
import com.welvetor.obbeza.core.common.locale.toEpochSeconds
import com.welvetor.obbeza.core.common.locale.toLocalDateTimeFromSecond
import com.welvetor.obbeza.core.network.util.toServerBoolean
import java.time.ZoneId

/**
 * The bike list is not carried over, because bikes is set to null. A non-humanized station gets an
 * empty stationType, and sponsor is built only when sponsorImageUrl is set.
 */
public fun Station.toDtoOffline(zoneId: ZoneId = ZoneId.systemDefault()): StationDto {
    return StationDto(
        nbBike = bikeCount,
        nbEbike = eBikeCount,
        nbBikeOverflow = bikeOverflowCount,
        nbEBikeOverflow = eBikeOverflowCount,
        nbFreeDock = freeDockCount,
        nbFreeEDock = freeEDockCount,
        nbDock = dockCount,
        nbEDock = eDockCount,
        maxBikeOverflow = maxBikeOverflow,
        station = InnerStationDto(
            gps = GpsDto(
                latitude = location.latitude,
                longitude = location.longitude
            ),
            state = state.toValue(),
            stationType = if (isHumanized) "HUMANIZED" else "",
            code = id,
            name = name,
            dueDate = dueDate?.toEpochSeconds(zoneId)
        ),
        overflow = isOverflow.toServerBoolean(),
        overflowActivation = isOverflowActivated.toServerBoolean(),
        isAltitude = if (isAltitude) {
            // isAltitude is sent as a number: true gives 1 and false gives 0, and toModel reads it
            // back by comparing with 1.
            1
        } else {
            0
        },
        creditCard = hasPaymentTerminal.toServerBoolean(),
        sponsorStationName = sponsorName,
        bikes = null,
        sponsor = sponsorImageUrl?.let { SponsorDto(it) },
    )
}

/**
 * Only the exact string "yes" counts as true for overflow, overflowActivation and creditCard;
 * "YES" or null gives false. stationType matches HUMANIZED in any case, so "humanized" also sets
 * isHumanized. isFavorite always starts false, and a null bike list becomes an empty list.
 */
public fun StationDto.toModel(zoneId: ZoneId = ZoneId.systemDefault()): Station {
    return Station(
        id = station.code,
        name = station.name,
        state = Station.State.getStateFromValue(station.state),
        location = LatLng(station.gps.latitude, station.gps.longitude),
        bikeCount = nbBike,
        eBikeCount = nbEbike,
        bikeOverflowCount = nbBikeOverflow,
        eBikeOverflowCount = nbEBikeOverflow,
        freeDockCount = nbFreeDock,
        freeEDockCount = nbFreeEDock,
        dockCount = nbDock,
        eDockCount = nbEDock,
        maxBikeOverflow = maxBikeOverflow,
        dueDate = station.dueDate?.toLocalDateTimeFromSecond(zoneId),
        isOverflow = overflow.equals("yes"),
        isOverflowActivated = overflowActivation.equals("yes"),
        hasPaymentTerminal = creditCard == "yes",
        isAltitude = isAltitude == 1,
        isHumanized = station.stationType.equals("HUMANIZED", ignoreCase = true),
        isFavorite = false,
        sponsorName = sponsorStationName,
        sponsorImageUrl = sponsor?.imgUrl,
        bikes = bikes?.map { it.toModel() } ?: emptyList(),
    )
}
