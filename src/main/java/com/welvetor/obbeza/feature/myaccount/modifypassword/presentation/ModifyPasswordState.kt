/*
 * Holds every value the password-change screen renders as one immutable snapshot. The two
 * SingleEvent fields carry one-shot success and failure signals that the screen turns into
 * dialogs.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation

import com.welvetor.obbeza.core.common.util.SingleEvent

data class ModifyPasswordState(
    val inFlight: Boolean = false,
    val login: String = "",
    val currentPassword: String = "",
    val newPassword: String = "",
    val passwordConfirmation: String = "",
    val isErrorInCurrentPassword: Boolean = false,
    val isErrorInNewPasswordFormat: Boolean = false,
    val isErrorInPasswordConfirmation: Boolean = false,
    val errorMessageInCurrentPassword: String = "",
    val errorMessageInNewPassword: String = "",
    val errorMessageInPasswordConfirmation: String = "",
    val showCurrentPassword: Boolean = false,
    val showNewPassword: Boolean = false,
    val showConfirmationPassword: Boolean = false,
    val showChangePasswordSuccess: SingleEvent = SingleEvent(),
    val showChangePasswordFailure: SingleEvent = SingleEvent(),
) {
    /**
     * Declared in the body, so it is left out of equals and copy parameters but recomputed for
     * each new instance. For example, current "abc", new "   " and confirmation "x" give false,
     * because whitespace-only text counts as blank.
     */
    val isCtaEnabled: Boolean =
        currentPassword.isBlank().not() && newPassword.isBlank().not() && passwordConfirmation.isBlank().not()
}
