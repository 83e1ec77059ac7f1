package com.welvetor.obbeza.core.common.util

/**
 * Extension function to check if a string is blank and return null if it is blank,
 * otherwise returns the string itself.
 *
 * This utility is helpful when working with user inputs, where you want to treat blank
 * strings as `null` values for easier validation or processing.
 *
 * @return The string itself if it is not blank, otherwise returns `null`.
 */
fun String.toNullIfBlank(): String? {
    // Whitespace-only input such as "  " also becomes null, not only the empty string.
    return if (this.isBlank()) null else this // Returns null if the string is blank, else returns it.
}
