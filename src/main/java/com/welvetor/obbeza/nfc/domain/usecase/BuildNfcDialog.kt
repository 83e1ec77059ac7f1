/*
 * Turns an NfcEvent into the dialog shown for it. Events that offer a next step get a CustomDialog
 * whose confirm button runs one of the caller's callbacks. Purely informative events get a
 * CloseableDialog that can only be closed. All texts come from string resources, and onDismiss is
 * passed to each dialog drawn, so closing is always reported the same way.
 */
package com.welvetor.obbeza.nfc.domain.usecase

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.CloseableDialog
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.nfc.domain.model.NfcEvent

/**
 * Holds no state of its own: it reads the event and calls back, so whether a dialog stays on
 * screen depends on the caller still passing an event.
 */
@Composable
fun BuildNfcDialog(
    nfcEvent: NfcEvent,
    onDismiss: () -> Unit,
    onAssociateSmartphoneClicked: (subscription: Boolean, isNewSmartphone: Boolean) -> Unit,
    onAgentInstallClicked: () -> Unit,
    onSeeTutorialClicked: () -> Unit,
    onOpenNfcSettingClicked: () -> Unit,
) {
    // Object events are matched by identity, and data-carrying ones with is so their flags can be
    // read. NfcAssociationFailed and NfcAssociationImpossible share a title and a message, the
    // message picked by duringSubscription. Only the failed case offers a retry, which passes
    // duringSubscription and isNewSmartphone back unchanged.
    when (nfcEvent) {
        is NfcEvent.AgentNotInstalled -> CustomDialog(
            title = stringResource(id = R.string.nfc_dialog_agent_install_title),
            message = stringResource(id = R.string.nfc_dialog_agent_install_desc),
            onDismiss = onDismiss,
            onConfirm = onAgentInstallClicked,
            confirmText = stringResource(id = R.string.nfc_dialog_agent_install_action)
        )
        // An outdated agent reuses the install callback, so install and update go through the same
        // handling.
        NfcEvent.AgentNeedUpdate -> CustomDialog(
            title = stringResource(id = R.string.nfc_dialog_agent_update_title),
            message = stringResource(id = R.string.nfc_dialog_agent_update_desc),
            onDismiss = onDismiss,
            onConfirm = onAgentInstallClicked,
            confirmText = stringResource(id = R.string.nfc_dialog_agent_update_action)
        )
        NfcEvent.NfcAssociationAlreadyDone -> CloseableDialog(
            title = stringResource(id = R.string.nfc_dialog_same_phone_title),
            message = stringResource(id = R.string.nfc_dialog_same_phone_desc),
            onDismiss = onDismiss
        )
        is NfcEvent.NfcAssociationFailed -> CustomDialog(
            title = stringResource(id = R.string.nfc_dialog_smartphone_association_failure_title),
            message = stringResource(
                id = if (nfcEvent.duringSubscription) R.string.nfc_dialog_smartphone_association_failure_during_subscription_desc
                else R.string.nfc_dialog_smartphone_association_failure_desc
            ),
            onDismiss = onDismiss,
            onConfirm = {
                onAssociateSmartphoneClicked(
                    nfcEvent.duringSubscription,
                    nfcEvent.isNewSmartphone
                )
            },
            confirmText = stringResource(id = R.string.nfc_dialog_btn_retry),
            dismissText = stringResource(R.string.nfc_dialog_btn_close)
        )
        is NfcEvent.NfcAssociationImpossible -> CloseableDialog(
            title = stringResource(id = R.string.nfc_dialog_smartphone_association_failure_title),
            message = stringResource(
                id = if (nfcEvent.duringSubscription) R.string.nfc_dialog_smartphone_association_failure_during_subscription_desc
                else R.string.nfc_dialog_smartphone_association_failure_desc
            ),
            onDismiss = onDismiss
        )
        is NfcEvent.NfcAssociationSuccess -> CustomDialog(
            title = stringResource(
                if (nfcEvent.isNewSmartphone) {
                    // A newly associated phone gets its own title, while the message and the
                    // tutorial button stay the same in both cases.
                    R.string.nfc_dialog_new_smartphone_associated_title
                } else {
                    R.string.nfc_dialog_smartphone_associated_title
                }
            ),
            message = stringResource(R.string.nfc_dialog_smartphone_associated_desc),
            onDismiss = onDismiss,
            onConfirm = onSeeTutorialClicked,
            confirmText = stringResource(R.string.nfc_dialog_btn_see_tutorial),
            dismissText = stringResource(R.string.nfc_dialog_btn_close)
        )
        // The message is formatted with NB_MAX_NFC_PAIRING, so it shows the same limit of 9 that
        // IsNfcCappingReached checks against.
        NfcEvent.NfcCappingReached -> CloseableDialog(
            title = stringResource(id = R.string.nfc_dialog_pairing_capping_reached_title),
            message = stringResource(
                R.string.nfc_dialog_pairing_capping_reached_desc,
                NB_MAX_NFC_PAIRING
            ),
            onDismiss = onDismiss
        )
        // Confirm hands off to onOpenNfcSettingClicked, since this composable does not open
        // settings itself.
        NfcEvent.NfcNotEnabled -> CustomDialog(
            title = stringResource(id = R.string.nfc_dialog_nfc_setting_title),
            message = stringResource(id = R.string.nfc_dialog_nfc_setting_desc),
            onDismiss = onDismiss,
            onConfirm = onOpenNfcSettingClicked,
            confirmText = stringResource(id = R.string.nfc_dialog_nfc_setting_action)
        )
        // An incompatible device gets no action, only the option to close.
        NfcEvent.DeviceNotCompatible -> CloseableDialog(
            title = stringResource(id = R.string.nfc_dialog_phone_impossible_title),
            message = stringResource(id = R.string.nfc_dialog_phone_impossible_desc),
            onDismiss = onDismiss
        )
        // A missing tag draws nothing, so no dialog and no dismiss callback come from it.
        NfcEvent.TagMissing -> {
            /* do nothing */
        }
    }
}
