/*
 * Immutable screen state for a password change: typed values, validation errors, visibility
 * toggles and the in-flight flag.
 */
package com.welvetor.obbeza.feature.home.modifypassword.presentation

data class ModifyPasswordState(
    val inFlight: Boolean = false,
    val newPassword: String = "",
    val passwordConfirmation: String = "",
    val isErrorInNewPasswordFormat: Boolean = false,
    val isErrorInPasswordConfirmation: Boolean = false,
    val errorMessageInPasswordConfirmation: String = "",
    val errorMessageInNewPassword: String = "",
    val showNewPassword: Boolean = false,
    val showConfirmationPassword: Boolean = false,
) {
    /**
     * Computed at construction; whitespace-only input counts as blank, so the CTA stays disabled.
     */
    val isCtaEnabled : Boolean = newPassword.isNotBlank() && passwordConfirmation.isNotBlank()
}
