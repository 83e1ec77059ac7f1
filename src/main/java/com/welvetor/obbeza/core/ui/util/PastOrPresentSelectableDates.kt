package com.welvetor.obbeza.core.ui.util

import androidx.compose.material3.SelectableDates
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Custom selectable dates strategy, to prevent selection of future dates.
 */
object PastOrPresentSelectableDates : SelectableDates {
    /**
     * The UTC date of the millis is compared with the local date, so today stays selectable.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        !Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate().isAfter(LocalDate.now())
    override fun isSelectableYear(year: Int): Boolean = year <= LocalDate.now().year
}
