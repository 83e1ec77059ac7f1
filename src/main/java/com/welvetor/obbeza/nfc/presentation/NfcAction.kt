/*
 * Actions the NFC screen sends to its view model: dismissing a dialog, retrying association with
 * its two flags, installing the agent from an activity, and opening the tutorial.
 */
package com.welvetor.obbeza.nfc.presentation

import androidx.activity.ComponentActivity

sealed interface NfcAction {
    data object OnDialogDismiss : NfcAction
    data class OnAssociateSmartphone(val duringSubscription: Boolean, val isNewSmartphone: Boolean) :
        NfcAction

    data class OnAgentInstallClicked(val activity: ComponentActivity) : NfcAction
    data object OnTutorialClicked : NfcAction
}
