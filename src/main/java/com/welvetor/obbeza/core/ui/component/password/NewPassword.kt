/*
 * Lays out a form for setting a new password: a new password field and a confirmation field, each
 * with an optional error line, then a save button that shows progress, then the password rules.
 * Every text, visibility flag and enabled or loading state comes in as a parameter, and each user
 * action goes back out through a callback. The caller therefore holds all state and must pass
 * updated values back before the fields change. The same onCtaClicked is reached from the save
 * button and from the confirmation field's trailing action.
 */
package com.welvetor.obbeza.core.ui.component.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerMediumPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.textfield.PasswordRoundedTextField
import com.welvetor.obbeza.core.ui.compound.LabelledItem
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.textFieldErrorTextStyle

@Composable
fun NewPassword(
    newPassword: String,
    showNewPasswordRules: Boolean,
    isNewPasswordVisible: Boolean,
    errorMessageInNewPassword: String,
    onNewPasswordChanged: (String) -> Unit,
    onToggleNewPasswordClicked: () -> Unit,
    passwordConfirmation: String,
    showConfirmationRules: Boolean,
    isConfirmationPasswordVisible: Boolean,
    onToggleConfirmationPasswordClicked: () -> Unit,
    onConfirmationPasswordChanged: (String) -> Unit,
    errorMessageInPasswordConfirmation: String,
    onCtaClicked: () -> Unit,
    isCtaEnabled: Boolean,
    isCtaLoading: Boolean,
    focusManager: FocusManager,
) {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        LabelledItem(label = stringResource(R.string.new_password_mandatory)) {
            PasswordRoundedTextField(
                value = newPassword,
                isPasswordVisible = isNewPasswordVisible,
                placeholder = stringResource(R.string.textFieldNewPasswordPlaceHolder),
                enabled = true,
                onTextChanged = onNewPasswordChanged,
                toggleViewPassword = onToggleNewPasswordClicked,
            )
        }
        // The error line and its small spacer appear only when the message is not blank. An empty
        // or whitespace-only message hides both, leaving SpacerLarge as the only gap before the
        // next field.
        if (errorMessageInNewPassword.isNotBlank()) {
            SpacerSmall()
            Text(
                text = errorMessageInNewPassword,
                style = textFieldErrorTextStyle,
            )
        }
        SpacerLarge()
        LabelledItem(label = stringResource(R.string.confirm_password_mandatory)) {
            // Besides toggling visibility, this field's trailing action first clears focus without
            // forcing it, so input ends before submission. It then runs the same submit callback
            // as the save button.
            PasswordRoundedTextField(
                value = passwordConfirmation,
                isPasswordVisible = isConfirmationPasswordVisible,
                placeholder = stringResource(R.string.textFieldConfirmPasswordPlaceHolder),
                enabled = true,
                onTextChanged = onConfirmationPasswordChanged,
                toggleViewPassword = onToggleConfirmationPasswordClicked,
                onTrailingClick = {
                    focusManager.clearFocus(false)
                    onCtaClicked()
                },
            )
        }

        if (errorMessageInPasswordConfirmation.isNotBlank()) {
            SpacerSmall()
            Text(
                text = errorMessageInPasswordConfirmation,
                style = textFieldErrorTextStyle,
            )
        }
        SpacerLarge()
        // Progress follows isCtaLoading and clicks are accepted only when isCtaEnabled. Both flags
        // come from the caller, which decides when the form may be submitted.
        ButtonWithProgress(
            text = stringResource(R.string.common_save),
            inProgress = isCtaLoading,
            enabled = isCtaEnabled,
            onClick = onCtaClicked,
        )
        SpacerMediumPlus()
        // The rules block sits below the button, and its error state follows showNewPasswordRules.
        PasswordRules(hasError = showNewPasswordRules)
    }
}

/**
 * Renders the form with empty fields and the rules in their error state, in French on a Pixel 5
 * profile. Because the callbacks do nothing, typing in the preview leaves the fields unchanged.
 * The focus manager is taken from the composition.
 */
@Preview(device = "id:pixel_5", locale = "fr", showBackground = true)
@Composable
fun NewPasswordPreview() {
    AppTheme {
        NewPassword(
            newPassword = "",
            showNewPasswordRules = true,
            isNewPasswordVisible = false,
            errorMessageInNewPassword = "",
            onNewPasswordChanged = {},
            onToggleNewPasswordClicked = {},
            passwordConfirmation = "",
            showConfirmationRules = false,
            isConfirmationPasswordVisible = false,
            onToggleConfirmationPasswordClicked = {},
            onConfirmationPasswordChanged = {},
            errorMessageInPasswordConfirmation = "",
            onCtaClicked = {},
            isCtaEnabled = true,
            isCtaLoading = false,
            focusManager = LocalFocusManager.current,
        )
    }
}
