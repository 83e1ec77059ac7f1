package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun ModifyPasswordScreen(
    state: ModifyPasswordState,
    action: (ModifyPasswordAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    var showChangePasswordSuccessDialog = remember { mutableStateOf(false) }
    var showChangePasswordFailureDialog = remember { mutableStateOf(false) }
    // Each event is read once through getAndReset. Copying it into a remembered flag keeps the
    // dialog up on later recompositions until the user dismisses it.
    if (state.showChangePasswordSuccess.getAndReset()) {
        showChangePasswordSuccessDialog.value = true
    }
    if (state.showChangePasswordFailure.getAndReset()) {
        showChangePasswordFailureDialog.value = true
    }

    if (showChangePasswordSuccessDialog.value) {
        CustomDialog(
            text = stringResource(id = R.string.change_password_sent_confirmation),
            dismissAction = remember(onBackPressed) {
                {
                    // The flag is cleared before navigating back. Keying on onBackPressed makes
                    // sure the newest callback is the one invoked.
                    showChangePasswordSuccessDialog.value = false
                    onBackPressed()
                }
            },
            buttonText = stringResource(id = R.string.validate_button),
        )
    }
    if (showChangePasswordFailureDialog.value) {
        CustomDialog(
            text = stringResource(id = R.string.input_error_password),
            dismissAction = remember {
                { showChangePasswordFailureDialog.value = false }
            },
            buttonText = stringResource(id = R.string.validate_button),
        )
    }

    Scaffold(
        title = stringResource(R.string.identifier_and_password),
        onBackPressed = onBackPressed,
        scrollable = true,
        content = {
            ModifyPasswordContent(state, action, focusManager)
        },
    )
}

@Preview(
    showBackground = true,
    locale = "fr",
    device = "id:pixel_5",
)
@Composable
fun Preview() {
    AppTheme {
        ModifyPasswordScreen(
            state = ModifyPasswordState(),
            action = {},
            onBackPressed = {},
        )
    }
}
