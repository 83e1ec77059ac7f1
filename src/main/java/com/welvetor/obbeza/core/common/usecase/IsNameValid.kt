/*
 * Accepts a trimmed name of 1 to 40 characters made only of Latin or other Unicode letters, the
 * quote in singleQuotePattern, whitespace and hyphens.
 */
package com.welvetor.obbeza.core.common.usecase

import javax.inject.Inject

class IsNameValid @Inject constructor() {

  companion object {
    private const val singleQuotePattern = "\u2019"
    private const val rangeLetters = "a-zA-Z" + "\\p{L}"
    private const val rangeSingleQuotes = singleQuotePattern
    private const val range = "\\s-"

    private const val namePattern = "^[$rangeSingleQuotes$rangeLetters$range]{1,40}$"
  }

  operator fun invoke(name: String): Boolean {
    return name.trim().matches(namePattern.toRegex())
  }
}
