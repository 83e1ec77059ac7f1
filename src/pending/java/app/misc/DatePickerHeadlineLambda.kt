/*
 * Replays a captured Compose call to the date picker headline of DatePickerDefaults with the
 * composer passed to invoke, passing the stored date, display mode, formatter, modifier and
 * default flags; the lowest changed bit is set so the headline runs again rather than being
 * skipped.
 */
package app.misc

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

public class DatePickerHeadlineLambda(
  val defaults: DatePickerDefaults,
  val selectedDateMillis: Long?,
  val displayMode: Int,
  val formatter: DatePickerFormatter,
  val modifier: Modifier,
  val changedFlags: Int,
  val defaultFlags: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
    defaults.DatePickerHeadline_3kbWawI(selectedDateMillis, displayMode, formatter, modifier, composer,
        updateChangedFlags, defaultFlags)
    return Unit
  }
}
