package com.welvetor.obbeza.core.common.util

import android.icu.text.MeasureFormat
import android.icu.text.MeasureFormat.FormatWidth
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import com.welvetor.obbeza.core.common.locale.getSupportedLocale
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.time.Duration

fun Double.round(decimalCount: Int): Double {
  var scale = 1.0
  for (i in 0 until decimalCount) {
    scale *= 10
  }
  // rint rounds ties to even, so 2.5.round(0) gives 2.0; a negative count leaves the scale at 1.
  return Math.rint(this * scale) / scale
}

/* This function returns the amount received as parameter, in euro. */
fun Double.toEuro(
  locale: Locale = getSupportedLocale(),
): String {
  // If we receive an Integer, we will removed the "," and following digits.
  val minFractionDigits = if (this % 1 == 0.0) 0 else 2
  val maxFractionDigits = 2 // maximum

  val format = NumberFormat.getCurrencyInstance(locale)
  format.currency =
    Currency.getInstance(Locale.FRANCE) // we always use euro even if the locale is elsewhere
  format.minimumFractionDigits = minFractionDigits
  format.maximumFractionDigits = maxFractionDigits
  // Ties round up, so 2.125 shows 2.13 rather than 2.12.
  format.roundingMode = RoundingMode.HALF_UP
  return format.format(this)
}

/**
 * Counts digits before and after the first ',' or '.'; later separators are skipped, so "1.234,5"
 * gives (1, 4).
 */
fun countDigits(inputNumber: String): Pair<Int, Int> {
  var isLeftSide = true
  var leftSideNumberCount = 0
  var rightSideNumberCount = 0
  for (char in inputNumber) {
    if (char.isDigit()) {
      if (isLeftSide) leftSideNumberCount++ else rightSideNumberCount++
    } else if (char == ',' || char == '.') {
      isLeftSide = false
    }
  }

  return Pair(leftSideNumberCount, rightSideNumberCount)
}

const val TEN = 10
const val HUNDRED = 100
const val THOUSAND = 1_000L
const val MINUTES_PER_HOUR = 60L
/**
 * 3600 seconds in one hour.
 */
const val SECONDS_PER_HOUR = 60 * 60L

/**
 * Format the [Duration] to display the full hour(s) and minute(s) only.
 */
fun Duration.displayHoursAndMinutes(
  locale: Locale = getSupportedLocale(),
  width: FormatWidth = FormatWidth.SHORT,
): String {
  val hourInput = inWholeHours
  var minuteInput = inWholeMinutes % MINUTES_PER_HOUR
  // With zero hours and minutes this is the whole duration, below 60 s, e.g. 30 s shows as 1 min.
  val secondInput = inWholeSeconds % SECONDS_PER_HOUR
  // Show one minute rather than zero when only seconds remain
  if (hourInput == 0L && minuteInput == 0L && secondInput > 0L) {
    minuteInput = 1L
  }

  val format = MeasureFormat.getInstance(locale, width)
  val formattedHour = format.formatMeasures(Measure(hourInput, MeasureUnit.HOUR))
  val formattedMinute = format.formatMeasures(Measure(minuteInput, MeasureUnit.MINUTE))

  // Whole hours omit the minute part, e.g. "2 h" not "2 h 0 min"; a zero duration still prints "0
  // min".
  return StringBuilder().run {
    if (hourInput > 0) {
      append(formattedHour)
      if (minuteInput > 0) append(' ')
    }
    if (minuteInput > 0 || hourInput == 0L) {
      append(formattedMinute)
    }
    toString()
  }
}

fun Double.displaySpeed(unit: String, locale: Locale = getSupportedLocale()): String {
  val formattedSpeedValue = NumberFormat.getInstance(locale).run {
    format(this@displaySpeed)
  }
  return "$formattedSpeedValue $unit"
}

/**
 * Display the number using the given locale.
 */
fun Double.displayNumber(locale: Locale = getSupportedLocale()): String =
  NumberFormat.getInstance(locale).format(this)

/**
 * Display the number using the given locale.
 */
fun Float.displayNumber(
  locale: Locale = getSupportedLocale(),
): String = toDouble().displayNumber(locale)


/**
 * Removed the digits from the decimal part.
 * e.g. - Double(XX.1654).floorTo(2) == XX.16
 *      - Double(XX.853).floorTo(2) == XX.85
 */
fun Double.floorTo(
  decimalCount: Int,
): Double {
  val numberFormatter = NumberFormat.getNumberInstance(Locale.UK)
  // Remove the digits from decimal part before the return
  numberFormatter.maximumFractionDigits = decimalCount
  numberFormatter.minimumFractionDigits = 0
  // FLOOR goes toward negative infinity, so -1.234.floorTo(2) is -1.24.
  numberFormatter.roundingMode = RoundingMode.FLOOR
  // Grouping separators would make the result unparsable
  numberFormatter.isGroupingUsed = false

  return numberFormatter.format(this).toDouble()
}
