/*
 * Shows a code-entry dialog by wrapping CodeValidationContent in a Compose Dialog, with the email
 * as the destination. It also defines two shared styling constants. All state stays with the
 * caller: the digits, flags and clicks pass straight through to the content and back out via the
 * callbacks.
 */
package com.welvetor.obbeza.feature.modifyuser.presentation.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.dialog.validation.CodeValidationContent

/**
 * The Int argument is a percentage, so each corner is rounded by 30 percent of the shape's size.
 */
val DIGIT_SHAPE = RoundedCornerShape(30)
val BUBBLE_SIZE = 32.dp

@Composable
internal fun ChangePhoneNumberDialog(
    isLoading: Boolean,
    isError: Boolean,
    isEnabled: Boolean,
    email: String,
    typedDigits: String,
    isResend: Boolean,
    onDigitsTyped: (String) -> Unit,
    onConfirmClicked: () -> Unit,
    onSendAgainOtpForPhoneConfirmationClicked: () -> Unit,
    onDismissed: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissed,
    ) {
        // The wiring matches ChangeEmailDialog except for two things: the destination is the email
        // string, and variant is 2 instead of 0.
        CodeValidationContent(
            onClose = onDismissed,
            destination = email,
            code = typedDigits,
            onCodeChange = onDigitsTyped,
            isError = isError,
            isLoading = isLoading,
            isEnabled = isEnabled,
            onConfirm = onConfirmClicked,
            showResend = isResend,
            onResend = onSendAgainOtpForPhoneConfirmationClicked,
            variant = 2,
        ).Content()
    }
}
