package com.welvetor.obbeza.core.ui.util

import androidx.compose.material3.SelectableDates
import java.time.LocalDate

/**
 * Custom selectable dates strategy, to prevent selection of future dates.
 */
object PastOrPresentSelectableDates : SelectableDates {
    /**
     * Today's start-of-day millis precede the current time, so today stays selectable.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        utcTimeMillis < System.currentTimeMillis()
    override fun isSelectableYear(year: Int): Boolean = year <= LocalDate.now().year
}
