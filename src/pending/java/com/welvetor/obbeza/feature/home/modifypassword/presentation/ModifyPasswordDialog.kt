package com.welvetor.obbeza.feature.home.modifypassword.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun ModifyPasswordDialog(
  state: ModifyPasswordState,
  action: (ModifyPasswordAction) -> Unit,
) {
  val focusManager = LocalFocusManager.current
  // The empty dismiss handler means back presses and outside taps never close this dialog.
  Dialog(
    onDismissRequest = {},
    content = {
      ModifyPasswordContainer(focusManager, state, action)
    },
  )
}

@Preview(
  locale = "fr",
  device = "id:pixel_5",
  showBackground = true,
)
@Composable
fun Preview() {
  AppTheme {
    // The preview uses default state and a no-op callback, so interactions change nothing.
    ModifyPasswordDialog(
      state = ModifyPasswordState(),
      action = {},
    )
  }
}
