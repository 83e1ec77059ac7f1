/*
 * Maps between the FavoriteStation model and its DTO, converting state through the Station.State
 * value helpers and copying label unchanged.
 */
package com.welvetor.obbeza.feature.station.service.favorite.dto

import com.welvetor.obbeza.common.model.station.FavoriteStation
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.common.model.station.Station.State.Companion.toValue

fun FavoriteStation.toDto() = FavoriteStationDto(
    state = state.toValue(),
    label = label,
)

fun FavoriteStationDto.toModel() = FavoriteStation(
    state = Station.State.getStateFromValue(state),
    label = label,
)
