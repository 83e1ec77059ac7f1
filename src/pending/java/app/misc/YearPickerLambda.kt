/*
 * Replays a captured call to the date picker's year picker with the composer passed to invoke,
 * handing over the modifier, displayed month, selection callback, selectable dates, calendar
 * model, year range and colors unchanged.
 */
package app.misc

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import kotlin.ranges.IntRange

public class YearPickerLambda(
  val modifier: Modifier,
  val displayedMonthMillis: Long,
  val onYearSelected: Function1<Int, Unit>,
  val selectableDates: SelectableDates,
  val calendarModel: CalendarModel,
  val yearRange: IntRange,
  val colors: DatePickerColors,
  val changedFlags: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    // Setting the lowest changed bit makes the year picker run again instead of being skipped.
    val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
    DatePickerKt.`_access$YearPicker`(modifier, displayedMonthMillis, onYearSelected, selectableDates,
        calendarModel, yearRange, colors, composer, updateChangedFlags)
    return Unit
  }
}
