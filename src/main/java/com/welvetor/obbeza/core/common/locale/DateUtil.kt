package com.welvetor.obbeza.core.common.locale

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAccessor
import java.util.Locale

/**
 * Formats a date (or date and time) with a pattern, e.g. "dd/MM/yyyy".
 */
fun TemporalAccessor.displayDate(pattern: String, locale: Locale = getSupportedLocale()): String =
    DateTimeFormatter.ofPattern(pattern, locale).format(this)

/**
 * Formats the date part in the locale's [formatStyle], e.g. 31/12/2024 for SHORT in French.
 */
fun TemporalAccessor.displayDate(formatStyle: FormatStyle, locale: Locale = getSupportedLocale()): String =
    DateTimeFormatter.ofLocalizedDate(formatStyle).withLocale(locale).format(this)

/**
 * Formats the time of day as hours and minutes, e.g. 14:05.
 */
fun TemporalAccessor.displayHours(locale: Locale = getSupportedLocale()): String =
    DateTimeFormatter.ofPattern("HH:mm", locale).format(this)

fun String.toLocalDate(format: String, locale: Locale = getSupportedLocale()): LocalDate =
    LocalDate.parse(this, DateTimeFormatter.ofPattern(format, locale))

fun String.toLocalDateTime(format: String, locale: Locale = getSupportedLocale()): LocalDateTime =
    LocalDateTime.parse(this, DateTimeFormatter.ofPattern(format, locale))

/**
 * Epoch milliseconds to the date they fall on in [zoneId].
 */
fun Long.toLocalDate(zoneId: ZoneId = ZoneId.systemDefault()): LocalDate =
    Instant.ofEpochMilli(this).atZone(zoneId).toLocalDate()

fun Long.toLocalDateTimeFromMilli(zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochMilli(this), zoneId)

fun Long.toLocalDateTimeFromSecond(zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochSecond(this), zoneId)

/**
 * The start of the day in [zoneId], as epoch milliseconds.
 */
fun LocalDate.toEpochMilli(zoneId: ZoneId = ZoneId.systemDefault()): Long =
    atStartOfDay(zoneId).toInstant().toEpochMilli()

fun LocalDateTime.toEpochMilli(zoneId: ZoneId = ZoneId.systemDefault()): Long =
    atZone(zoneId).toInstant().toEpochMilli()

fun LocalDateTime.toEpochSeconds(zoneId: ZoneId = ZoneId.systemDefault()): Long =
    atZone(zoneId).toEpochSecond()

fun LocalDate.getTwoDigitDayOfMonth(): String = dayOfMonth.toString().padStart(2, '0')

fun LocalDate.getTwoDigitMonth(): String = monthValue.toString().padStart(2, '0')
