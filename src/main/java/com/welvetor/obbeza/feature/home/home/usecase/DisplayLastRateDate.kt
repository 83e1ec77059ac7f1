/*
 * Turns the time since a date into a localized plural string, in whole days once a day has passed
 * and otherwise in hours.
 */
package com.welvetor.obbeza.feature.home.home.usecase

import android.content.res.Resources
import com.welvetor.obbeza.core.ui.ResourceIds
import java.time.Duration
import java.time.LocalDateTime

class DisplayLastRateDate(private val resources: Resources) {

    operator fun invoke(date: LocalDateTime, now: LocalDateTime = LocalDateTime.now()): String {
        val duration = Duration.between(date, now)
        // Days are truncated, so a gap of 30 hours shows as 1 day.
        return if (duration.toDays() >= 1) {
            val days = duration.toDays().toInt()
            resources.getQuantityString(ResourceIds.plurals.bike_rate_last_rate_day, days, days)
        } else {
            // A gap under an hour, such as 20 minutes, still shows as 1 hour. A date after now
            // also falls here.
            val hours = duration.toHours().coerceAtLeast(1).toInt()
            resources.getQuantityString(ResourceIds.plurals.bike_rate_last_rate_hour, hours, hours)
        }
    }
}
