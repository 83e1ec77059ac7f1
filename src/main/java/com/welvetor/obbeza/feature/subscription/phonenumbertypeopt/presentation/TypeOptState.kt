/*
 * UI state behind the code-entry screen.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation

data class TypeOptState(
    val pageTitle: String = "",
    val inFlight: Boolean = false,
    val isOptInError: Boolean = false,
    val typedOtp: String = "",
    val resendEnabled: Boolean = true,
) {
    /**
     * Computed once at construction: "123456", not in flight and no error, gives true.
     */
    val isCtaEnabled: Boolean = !inFlight && !isOptInError && typedOtp.length == OTP_SIZE
}
