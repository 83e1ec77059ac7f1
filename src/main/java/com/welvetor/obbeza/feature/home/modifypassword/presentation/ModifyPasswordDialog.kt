/*
 * Draws the password-change dialog from a ModifyPasswordState and reports each user gesture back
 * as a ModifyPasswordAction through one callback. The dialog keeps no state of its own, so what it
 * shows changes only when the caller passes a new state; the private container maps the state's
 * fields onto the shared NewPassword component.
 */
package com.welvetor.obbeza.feature.home.modifypassword.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.password.NewPassword
import com.welvetor.obbeza.core.ui.theme.dialogBackgroundColor
import com.welvetor.obbeza.core.ui.theme.dialogCornerRadius
import com.welvetor.obbeza.core.ui.theme.marginDialog
import com.welvetor.obbeza.core.ui.theme.topBarTextStyle
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun ModifyPasswordDialog(
  state: ModifyPasswordState,
  action: (ModifyPasswordAction) -> Unit,
) {
  // Read here, outside the Dialog, and passed through the container to NewPassword.
  val focusManager = LocalFocusManager.current
  // The dismiss request is ignored, so a back press or a tap outside leaves the dialog open; it
  // goes away only when the caller stops composing it.
  Dialog(
    onDismissRequest = {},
    content = {
      ModifyPasswordContainer(focusManager, state, action)
    },
  )
}

/**
 * Renders the dialog in French on a Pixel 5 with a default state and a callback that does nothing.
 */
@Preview(
  locale = "fr",
  device = "id:pixel_5",
  showBackground = true,
)
@Composable
fun Preview() {
  AppTheme {
    ModifyPasswordDialog(
      state = ModifyPasswordState(),
      action = {},
    )
  }
}

/**
 * The dialog's card: the new password and its confirmation, with the button that sends them.
 */
@Composable
private fun ModifyPasswordContainer(
  focusManager: FocusManager,
  state: ModifyPasswordState,
  action: (ModifyPasswordAction) -> Unit,
) {
  Surface(
    shape = RoundedCornerShape(dialogCornerRadius),
    color = dialogBackgroundColor,
  ) {
    Column(modifier = Modifier.padding(marginDialog)) {
      Text(text = stringResource(R.string.new_password_mandatory), style = topBarTextStyle)
      SpacerRegular()
      // The button's loading look follows inFlight, and the rule hints follow the two error flags.
      // Each callback only wraps its value in an action and does no checking, so validation is
      // left to whoever handles the actions.
      NewPassword(
        newPassword = state.newPassword,
        showNewPasswordRules = state.isErrorInNewPasswordFormat,
        isNewPasswordVisible = state.showNewPassword,
        errorMessageInNewPassword = state.errorMessageInNewPassword,
        onNewPasswordChanged = { action(ModifyPasswordAction.OnNewPasswordChanged(it)) },
        onToggleNewPasswordClicked = { action(ModifyPasswordAction.OnToggleNewPasswordClicked) },
        passwordConfirmation = state.passwordConfirmation,
        showConfirmationRules = state.isErrorInPasswordConfirmation,
        isConfirmationPasswordVisible = state.showConfirmationPassword,
        onToggleConfirmationPasswordClicked = { action(ModifyPasswordAction.OnToggleConfirmationPasswordClicked) },
        onConfirmationPasswordChanged = { action(ModifyPasswordAction.OnConfirmationPasswordChanged(it)) },
        errorMessageInPasswordConfirmation = state.errorMessageInPasswordConfirmation,
        onCtaClicked = { action(ModifyPasswordAction.OnCtaClicked) },
        isCtaEnabled = state.isCtaEnabled,
        isCtaLoading = state.inFlight,
        focusManager = focusManager,
      )
    }
  }
}
