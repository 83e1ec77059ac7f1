package com.welvetor.obbeza.core.common.usecase

import java.util.regex.Pattern
import javax.inject.Inject

class IsEmailValid @Inject constructor() {

  companion object {
    private const val emailPattern =
      "^(?![.]|.*(?:''|\\.\\.|\\.@|@\\.))" + // stop with . not allowed either ''/.././@/ or @.
        "^[A-Za-z0-9._\\-]+" + // local, underscore/dash allowed
        "@[A-Za-z0-9._\\-]+" + // domain, underscore/dash allowed
        "\\.[A-Za-z]{2,}$"     // tld, only letters
  }

  operator fun invoke(email: String): Boolean {
    // Trimming only gates the blank check; the pattern still sees the untrimmed input, so padded
    // addresses are rejected.
    return email.trim()
      .isNotEmpty() && Pattern.matches(emailPattern, email)
  }
}
