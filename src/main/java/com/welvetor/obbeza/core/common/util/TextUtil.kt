package com.welvetor.obbeza.core.common.util

import java.text.Normalizer

// Commonly used constants for text-related operations
const val EMPTY = ""  // Empty String
const val DOT_CHAR = '.'
/**
 * This is the en dash, not the ASCII hyphen-minus, so it never equals '-' in comparisons.
 */
const val DASH_CHAR = '–'
const val DASH_STRING = "–"
const val COMMA_CHAR = ','
const val SHARP_CHAR = '#'
const val COMMA_AND_SPACE = ", "
const val PLUS_CHAR = '+'
const val SPACE_CHAR = ' '
const val SLASH_CHAR = '/'
/**
 * Holds the line feed '\n' only; no '\r' character is included.
 */
const val RETURN_CARRIAGE = '\n'

// Regex to match diacritical characters (accents) in Unicode
private val combiningMarksRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()

/**
 * Removes diacritical marks (accents) from the string.
 * The function normalizes the string to NFD (Normalization Form D),
 * which decomposes characters into their base forms and separate accents.
 * It then removes the diacritical marks (accents) using a regular expression.
 *
 * @return A string with accents removed.
 */
fun CharSequence.unaccented(): String {
    // Normalize the string to decompose accents and remove the diacritical marks
    return Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(combiningMarksRegex, "")
}
