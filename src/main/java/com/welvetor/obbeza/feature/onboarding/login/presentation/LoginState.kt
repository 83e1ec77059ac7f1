/*
 * Login screen state, where isCtaEnabled is true only while idle and when both fields hold
 * non-whitespace text.
 */
package com.welvetor.obbeza.feature.onboarding.login.presentation

data class LoginState(
    val inFlight: Boolean = false,
    val login: String = "",
    val password: String = "",
    val isError: Boolean = false,
    val showPassword: Boolean = false,
) {
    val isCtaEnabled = !inFlight && login.isNotBlank() && password.isNotBlank()
}
