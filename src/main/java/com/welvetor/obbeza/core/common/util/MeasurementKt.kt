/*
 * Formats a Measurement with ICU MeasureFormat, choosing either a small unit or its thousandfold
 * large unit; displayDistance and displayWeight only set the unit pair and defaults, and weight
 * always shows zero in the large unit.
 */
package com.welvetor.obbeza.core.common.util

import android.icu.text.MeasureFormat
import android.icu.text.MeasureFormat.FormatWidth
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import com.welvetor.obbeza.core.common.locale.getSupportedLocale
import java.util.Locale

private fun formatMeasurement(
  measurement: Measurement,
  smallUnit: MeasureUnit,
  largeUnit: MeasureUnit,
  locale: Locale,
  decimalMaxCount: Int,
  preferKiloIf0: Boolean,
  formatWidth: FormatWidth,
): String {
  val format = MeasureFormat.getInstance(locale, formatWidth)

  // Base-scale values of 1000 or more, or exactly zero when preferKiloIf0 is set, use the large
  // unit; for example, 1500.0 metres shows as 1.5 kilometres.
  @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
  return when {
    (measurement.get() == 0.0 && preferKiloIf0) || measurement.get() >= 1000 -> {
      var valueInKilo = measurement.asKilo()

      // A negative decimalMaxCount, the default -1, skips rounding; with 1, the value 1.234
      // becomes 1.2.
      if (decimalMaxCount >= 0)
        valueInKilo = valueInKilo.round(decimalMaxCount)

      format.format(Measure(valueInKilo, largeUnit))
    }

    else -> {
      // Below 1000 the value is truncated, so 999.7 shows as 999.
      val valueInMeter = measurement.get().toInt()
      format.format(Measure(valueInMeter, smallUnit))
    }
  }
}

fun Measurement.displayDistance(
  locale: Locale = getSupportedLocale(),
  decimalMaxCount: Int = -1,
  preferKiloIf0: Boolean = true,
  width: FormatWidth = FormatWidth.SHORT,
) = formatMeasurement(
  measurement = this,
  smallUnit = MeasureUnit.METER,
  largeUnit = MeasureUnit.KILOMETER,
  locale = locale,
  decimalMaxCount = decimalMaxCount,
  preferKiloIf0 = preferKiloIf0,
  formatWidth = width
)

fun Measurement.displayWeight(
  locale: Locale = getSupportedLocale(),
  decimalMaxCount: Int = -1,
  width: FormatWidth = FormatWidth.SHORT,
) = formatMeasurement(
  measurement = this,
  smallUnit = MeasureUnit.GRAM,
  largeUnit = MeasureUnit.KILOGRAM,
  locale = locale,
  decimalMaxCount = decimalMaxCount,
  preferKiloIf0 = true,
  formatWidth = width
)
