/*
 * Shows a code-entry dialog by wrapping CodeValidationContent in a Compose Dialog. It keeps no
 * state of its own: the typed digits and the loading, error, enabled and resend flags come from
 * the caller, and each edit or click goes back out through the callbacks.
 */
package com.welvetor.obbeza.feature.modifyuser.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.dialog.validation.CodeValidationContent

@Composable
internal fun ChangeEmailDialog(
    isLoading: Boolean,
    isError: Boolean,
    isEnabled: Boolean,
    internationalPhoneNumber: String,
    typedDigits: String,
    isResend: Boolean,
    onDigitsTyped: (String) -> Unit,
    onConfirmClicked: () -> Unit,
    onSendAgainOtpForPhoneConfirmationClicked: () -> Unit,
    onDismissed: () -> Unit,
) {
    // Both a dismiss request from outside and the content's own close action go to onDismissed, so
    // the caller closes the dialog in one place.
    Dialog(
        onDismissRequest = onDismissed,
    ) {
        CodeValidationContent(
            onClose = onDismissed,
            destination = internationalPhoneNumber,
            code = typedDigits,
            onCodeChange = onDigitsTyped,
            isError = isError,
            isLoading = isLoading,
            isEnabled = isEnabled,
            onConfirm = onConfirmClicked,
            showResend = isResend,
            onResend = onSendAgainOtpForPhoneConfirmationClicked,
            variant = 0,
        ).Content()
    }
}
