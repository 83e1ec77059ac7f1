/*
 * Renders the password-change form and turns user input into ModifyPasswordAction calls. All field
 * values, errors and visibility toggles come from an immutable ModifyPasswordState. Each
 * composition reads the state's two SingleEvent fields and latches them into local dialog flags.
 * Dismissing the success dialog also calls onBackPressed. The form content sits inside the shared
 * Scaffold, which handles back navigation and scrolling.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerShadowTop
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.component.password.NewPassword
import com.welvetor.obbeza.core.ui.component.textfield.PasswordRoundedTextField
import com.welvetor.obbeza.core.ui.compound.LabelledItem
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.textFieldErrorTextStyle

@Composable
fun ModifyPasswordScreen(
    state: ModifyPasswordState,
    action: (ModifyPasswordAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Captured once at screen level and handed to NewPassword through ModifyPasswordContent.
    val focusManager = LocalFocusManager.current
    // remember keeps each dialog flag across recompositions, so the flag, not the event, holds a
    // dialog open until its onDismiss sets it back to false.
    var showChangePasswordSuccessDialog = remember { mutableStateOf(false) }
    var showChangePasswordFailureDialog = remember { mutableStateOf(false) }
    // Polled on every composition, and a true result from getAndReset turns on the local flag,
    // which then stays on by itself.
    if (state.showChangePasswordSuccess.getAndReset()) {
        showChangePasswordSuccessDialog.value = true
    }
    if (state.showChangePasswordFailure.getAndReset()) {
        showChangePasswordFailureDialog.value = true
    }

    if (showChangePasswordSuccessDialog.value) {
        CustomDialog(
            message = stringResource(id = R.string.change_password_sent_confirmation),
            onDismiss = remember(onBackPressed) {
                {
                    // Hides the dialog and then navigates back. Because the lambda is remembered
                    // with onBackPressed as its key, a new back callback produces a new dismiss
                    // handler.
                    showChangePasswordSuccessDialog.value = false
                    onBackPressed()
                }
            },
            dismissText = stringResource(id = R.string.validate_button),
        )
    }
    // Shows a fixed password-input error message, separate from the per-field error strings.
    // Dismissing it only hides the dialog and leaves the form unchanged.
    if (showChangePasswordFailureDialog.value) {
        CustomDialog(
            message = stringResource(id = R.string.input_error_password),
            onDismiss = remember {
                { showChangePasswordFailureDialog.value = false }
            },
            dismissText = stringResource(id = R.string.validate_button),
        )
    }

    // ModifyPasswordContent is a ColumnScope extension, so calling it here requires the Scaffold
    // content lambda to provide a ColumnScope receiver.
    Scaffold(
        title = stringResource(R.string.identifier_and_password),
        onBackPressed = onBackPressed,
        scrollable = true,
        content = {
            ModifyPasswordContent(state, action, focusManager)
        },
    )
}

/**
 * The login, the current password and the new password form.
 */
@Composable
private fun ColumnScope.ModifyPasswordContent(
    state: ModifyPasswordState,
    action: (ModifyPasswordAction) -> Unit,
    focusManager: FocusManager,
) {
    SpacerShadowTop()
    // The login is shown as plain text, so it cannot be edited on this screen.
    LabelledItem(label = stringResource(R.string.loginTextField)) {
        Text(state.login, style = defaultTextStyle)
    }
    SpacerLarge()
    LabelledItem(label = stringResource(R.string.textFieldPasswordPlaceHolderMandatory)) {
        // The field displays state.currentPassword, and typing only sends an action. Typed text
        // therefore appears only once a new state containing it is passed in.
        PasswordRoundedTextField(
            value = state.currentPassword,
            isPasswordVisible = state.showCurrentPassword,
            placeholder = "",
            enabled = true,
            onTextChanged = { password -> action(ModifyPasswordAction.OnCurrentPasswordChanged(password)) },
            toggleViewPassword = { action(ModifyPasswordAction.OnToggleCurrentPasswordClicked) },
        )
    }
    // The error line and its spacer appear only for a non-blank message.
    if (state.errorMessageInCurrentPassword.isNotBlank()) {
        SpacerSmall()
        Text(state.errorMessageInCurrentPassword, style = textFieldErrorTextStyle)
    }
    SpacerLarge()
    // The format and confirmation error flags decide whether the rule hints show, isCtaEnabled
    // gates the button, and inFlight drives its loading indicator.
    NewPassword(
        newPassword = state.newPassword,
        showNewPasswordRules = state.isErrorInNewPasswordFormat,
        isNewPasswordVisible = state.showNewPassword,
        errorMessageInNewPassword = state.errorMessageInNewPassword,
        onNewPasswordChanged = { password -> action(ModifyPasswordAction.OnNewPasswordChanged(password)) },
        onToggleNewPasswordClicked = { action(ModifyPasswordAction.OnToggleNewPasswordClicked) },
        passwordConfirmation = state.passwordConfirmation,
        showConfirmationRules = state.isErrorInPasswordConfirmation,
        isConfirmationPasswordVisible = state.showConfirmationPassword,
        onToggleConfirmationPasswordClicked = { action(ModifyPasswordAction.OnToggleConfirmationPasswordClicked) },
        onConfirmationPasswordChanged = { password -> action(ModifyPasswordAction.OnConfirmationPasswordChanged(password)) },
        errorMessageInPasswordConfirmation = state.errorMessageInPasswordConfirmation,
        onCtaClicked = { action(ModifyPasswordAction.OnCtaClicked) },
        isCtaEnabled = state.isCtaEnabled,
        isCtaLoading = state.inFlight,
        focusManager = focusManager,
    )
    SpacerLarge()
}

@Preview(
    showBackground = true,
    locale = "fr",
    device = "id:pixel_5",
)
@Composable
fun Preview() {
    AppTheme {
        // The default state has every field empty, so isCtaEnabled is false and neither error line
        // under the current password shows.
        ModifyPasswordScreen(
            state = ModifyPasswordState(),
            action = {},
            onBackPressed = {},
        )
    }
}
