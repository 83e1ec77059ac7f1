/*
 * Lookaheads each scan the whole password for a lowercase letter, an uppercase letter, one listed
 * special character and a digit; the final part limits length to 10–50 characters, untrimmed.
 */
package com.welvetor.obbeza.core.common.usecase

import javax.inject.Inject

class IsPasswordValid @Inject constructor() {

  companion object {
    private const val lowerCase = "(?=.*[a-z])"
    private const val upperCase = "(?=.*[A-Z])"
    private const val specialCharacters = "(?=.*[@\$€#%*.;!?])"
    private const val oneDigit = "(?=.*\\d)"
    private const val length = "^.{10,50}$"

    private const val passwordPattern = "^$lowerCase$upperCase$specialCharacters$oneDigit$length"
  }

  operator fun invoke(password: String) = password.matches(passwordPattern.toRegex())
}
