/*
 * Form state; isCtaEnabled is computed at construction, so every copy recomputes it.
 */
package com.welvetor.obbeza.feature.resetpassword.presentation

data class ResetPasswordState(
    val login: String = "",
    val inFlight: Boolean = false
) {
    val isCtaEnabled: Boolean = login.isNotEmpty()
}
