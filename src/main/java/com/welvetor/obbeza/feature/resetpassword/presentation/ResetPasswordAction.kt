/*
 * User events the reset-password screen emits: edits to the login text and taps on next.
 */
package com.welvetor.obbeza.feature.resetpassword.presentation

sealed interface ResetPasswordAction {
    data class OnLoginChanged(val login: String) : ResetPasswordAction

    data object OnNextClicked : ResetPasswordAction
}
