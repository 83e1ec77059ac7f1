/*
 * Draws the NFC screen from an NfcState. While an NFC event is set, it shows a dialog and turns
 * each dialog callback into an NfcAction. While a request is in flight, it lays a progress spinner
 * over the screen.
 */
package com.welvetor.obbeza.nfc.presentation

import android.content.Intent
import android.provider.Settings

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.welvetor.obbeza.core.ui.component.CenteredCircularProgress
import com.welvetor.obbeza.nfc.domain.usecase.BuildNfcDialog

@Composable
fun NfcView(
  state: NfcState,
  action: NfcAction.() -> Unit
) {
  val context = LocalContext.current

  state.nfcEvent?.let {
    // The agent-install callback casts the composition's context to ComponentActivity, so this
    // view must be hosted in one for that callback to work.
    BuildNfcDialog(
      it,
      { action(NfcAction.OnDialogDismiss) },
      { isDuringSubscription, isNew -> action(NfcAction.OnAssociateSmartphone(isDuringSubscription, isNew)) },
      { action(NfcAction.OnAgentInstallClicked(context as ComponentActivity)) },
      { action(NfcAction.OnTutorialClicked) },
      // Opens the system NFC settings
      { context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS)) }
    )
  }

  if (state.inFlight) {
    CenteredCircularProgress()
  }
}
