/*
 * Holds one bike as the server sends it, with every field a string, and converts it to the app's
 * Bike model with its enums and a parsed date.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonClass
import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.core.common.locale.toEpochMilli
import com.welvetor.obbeza.core.common.locale.toLocalDateTime
import com.welvetor.obbeza.core.common.locale.toLocalDateTimeFromMilli
import java.time.ZoneOffset

@JsonClass(generateAdapter = true)
data class BikeDto(
    val dockPosition: String,
    val bikeName: String,
    val bikeElectric: String,
    val bikeStatus: String,
    val bikeBatteryLevel: String?,
    val bikeRate: String?,
    val lastRateDate: String?,
)

/**
 * Only the four exact strings map to a level; any other value, including one in different case,
 * gives UNKNOWN.
 */
fun String.toBikeBatteryLevel(): Bike.BatteryLevel {
  return when (this) {
    "0_SUR_3" -> Bike.BatteryLevel.EMPTY
    "1_SUR_3" -> Bike.BatteryLevel.LOW
    "2_SUR_3" -> Bike.BatteryLevel.MEDIUM
    "3_SUR_3" -> Bike.BatteryLevel.HIGH
    else -> Bike.BatteryLevel.UNKNOWN
  }
}

/**
 * Only "1" to "3" map to a rate; anything else, such as "0" or "4", gives UNRATED.
 */
fun String.toBikeRate(): Bike.Rate {
  return when (this) {
    "1" -> Bike.Rate.ONE
    "2" -> Bike.Rate.TWO
    "3" -> Bike.Rate.THREE
    else -> Bike.Rate.UNRATED
  }
}

/**
 * A dockPosition that is not a number gives a null position. The bike counts as overflow when
 * dockPosition is empty or exactly four characters long, so "12" is docked at 12 while "" is
 * overflow with no position. The electric and maintenance flags compare exact strings. The date is
 * read with a literal Z and interpreted as UTC, then passed through epoch milliseconds.
 */
internal fun BikeDto.toModel(): Bike {
  return Bike(
    dockPosition = dockPosition.toIntOrNull(),
    name = bikeName,
    isElectrical = bikeElectric == "yes",
    isInMaintenance = bikeStatus == "indisponible",
    isOverflow = dockPosition.isEmpty() || dockPosition.length == 4,
    rate = bikeRate?.toBikeRate() ?: Bike.Rate.UNRATED,
    batteryLevel = bikeBatteryLevel?.toBikeBatteryLevel() ?: Bike.BatteryLevel.UNKNOWN,
    lastRateDate = lastRateDate?.toLocalDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
      ?.toEpochMilli(ZoneOffset.UTC)?.toLocalDateTimeFromMilli()
  )
}
