/*
 * Turns a bike's last rating timestamp into a localized "time ago" text. The stored string is
 * parsed as an ISO date-time and compared with the current UTC time, so it is treated as UTC. The
 * result is formatted through the hour or day plural resources.
 */
package com.welvetor.obbeza.views.map.poi.domain.usecase

import android.content.Context
import com.welvetor.obbeza.R
import fr.jalterix.corelibrary.data.station.Bike
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class GetLastBikeRateDateUseCase {

    @Suppress("ReturnCount")
    fun execute(bike: Bike?, context: Context): String? {

        // A null bike, a null date or an unparseable string all lead to a null result, because any
        // parse exception is caught here.
        val lastRateDate =
            try {
                bike?.lastRateDate?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) }
            } catch (e: Exception) {
                null
            }

        return lastRateDate?.let {
            val lastRateDuration = Duration.between(it, LocalDateTime.now(ZoneOffset.UTC))

            // Under a day: shown in hours (at least 1), otherwise in days
            if (lastRateDuration.toHours() < 24) {
                // For example, 20 minutes ago gives 0 hours, which is raised to 1. A timestamp in
                // the future gives a negative duration and also shows as 1 hour. At 30 hours,
                // toDays truncates to 1 day.
                lastRateDuration.toHours().coerceAtLeast(1).toInt().let { hours ->
                    context.resources.getQuantityString(
                        R.plurals.bike_rate_last_rate_hour,
                        hours,
                        hours
                    )
                }
            } else {
                lastRateDuration.toDays().toInt().let { days ->
                    context.resources.getQuantityString(
                        R.plurals.bike_rate_last_rate_day,
                        days,
                        days
                    )
                }
            }
        }
    }

    companion object
}
