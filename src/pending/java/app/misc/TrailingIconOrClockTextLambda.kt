/*
 * Holds the arguments for one of two composable calls, the trailing icon of
 * ExposedDropdownMenuDefaults or the clock text of an analog time picker, and replays that call
 * with the composer passed to invoke. Each public constructor fixes caseId and packs its arguments
 * into the shared fields.
 */
package app.misc

import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

public class TrailingIconOrClockTextLambda private constructor(
  val caseId: Int,
  val defaultsOrState: Any?,
  val expanded: Boolean,
  val modifier: Modifier,
  val changedFlags: Int,
  val defaultFlags: Int) : Function2<Any?, Any?, Any?> {

  public constructor(defaults: ExposedDropdownMenuDefaults, expanded: Boolean, modifier: Modifier,
      changedFlags: Int, defaultFlags: Int) : this(0, defaults, expanded, modifier, changedFlags, defaultFlags)

  /**
   * Stores state in defaultsOrState, selected in expanded, value in changedFlags and changedFlags
   * in defaultFlags.
   */
  public constructor(modifier: Modifier, state: AnalogTimePickerState, value: Int, selected: Boolean,
      changedFlags: Int) : this(1, state, selected, modifier, value, changedFlags)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseId) {
      0 -> {
        val composer = p1 as Composer
        val defaults = defaultsOrState as ExposedDropdownMenuDefaults
        val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
        defaults.TrailingIcon(expanded, modifier, composer, updateChangedFlags, defaultFlags)
      }
      else -> {
        val composer = p1 as Composer
        val state = defaultsOrState as AnalogTimePickerState
        // In this variant the last constructor argument holds the changed flags.
        val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(defaultFlags or 1)
        // changedFlags here is the numeric value handed to ClockText, and expanded carries the
        // selected flag.
        TimePickerKt.`_access$ClockText`(modifier, state, changedFlags, expanded, composer, updateChangedFlags)
      }
    }
    return Unit
  }
}
