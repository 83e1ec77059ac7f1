/*
 * Converts trips between the domain model and the navigation form. The date and start and end
 * times go through toEpochMilli, and the duration becomes a count of seconds. savedCarbon, price,
 * distance, bikeId and rideId are encoded, and the bike rate goes through toIntOrNull and is
 * rebuilt with toBikeRate. Stations, speed and bonuses are copied unchanged, and both directions
 * default to the system zone.
 */
@file:JvmName("TripNavKt")

package com.welvetor.obbeza.navigation.model

import com.welvetor.obbeza.common.model.station.Bike.Rate.Companion.toBikeRate
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.locale.toEpochMilli
import com.welvetor.obbeza.core.common.locale.toLocalDate
import com.welvetor.obbeza.core.common.locale.toLocalDateTimeFromMilli
import java.time.ZoneId
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Pass the same zone that toNav used, or the epoch values map back to different local times.
 * Duration is read as seconds, so 90.5 becomes 1m 30.5s.
 */
fun TripNav.toModel(zoneId: ZoneId = ZoneId.systemDefault()) = Trip(
    isMeca = isMeca,
    date = date.toLocalDate(zoneId),
    startDate = startDate.toLocalDateTimeFromMilli(zoneId),
    endDate = endDate.toLocalDateTimeFromMilli(zoneId),
    duration = duration.toDuration(DurationUnit.SECONDS),
    savedCarbon = savedCarbon.decode(),
    price = price.decode(),
    distance = distance.decode(),
    departureStation = departureStation,
    arrivalStation = arrivalStation,
    bikeId = bikeId.decode(),
    rideId = rideId.decode(),
    averageSpeed = averageSpeed,
    earnedBonus = earnedBonus,
    usedBonus = usedBonus,
    bikeRate = bikeRate.toBikeRate(),
)

fun Trip.toNav(zoneId: ZoneId = ZoneId.systemDefault()) = TripNav(
    isMeca = isMeca,
    date = date.toEpochMilli(zoneId),
    startDate = startDate.toEpochMilli(zoneId),
    endDate = endDate.toEpochMilli(zoneId),
    duration = duration.toDouble(DurationUnit.SECONDS),
    savedCarbon = savedCarbon.encode(),
    price = price.encode(),
    distance = distance.encode(),
    departureStation = departureStation,
    arrivalStation = arrivalStation,
    bikeId = bikeId.encode(),
    rideId = rideId.encode(),
    averageSpeed = averageSpeed,
    earnedBonus = earnedBonus,
    usedBonus = usedBonus,
    bikeRate = bikeRate.toIntOrNull(),
)
