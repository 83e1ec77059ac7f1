/*
 * Renders the unlock-means section of the account screen as a stack of optional blocks, each drawn
 * only when its flag in DisplayedUnlockData is true. Most buttons forward a MyAccountAction to the
 * caller, while the two "how to do" buttons just flip local state to open an informational dialog.
 * That dialog state is remembered, so it survives recomposition but is reset when UnlockBlock
 * leaves the composition. Each block drawn is followed by a large spacer.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.dialog.CloseableDialog
import com.welvetor.obbeza.core.ui.compound.CardWithTextAndCta
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedUnlockData
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountAction

@Composable
fun UnlockBlock(
    displayedUnlockData: DisplayedUnlockData,
    action: (MyAccountAction) -> Unit
) {
    // Purely local flag: opening and closing the lost-card dialog never reaches the action
    // handler; the dialog's dismiss lambda sets it back to false.
    var lostCardPopupVisible by remember { mutableStateOf(false) }
    var nfcDialogVisible by remember {
        mutableStateOf(false)
    }

    if (lostCardPopupVisible) {
        CloseableDialog(
            stringResource(R.string.lost_card_popup_title),
            stringResource(R.string.lost_card_popup_description_android),
            {
                lostCardPopupVisible = false
            },
            stringResource(R.string.common_close)
        )
    }

    if (nfcDialogVisible) {
        CloseableDialog(
            stringResource(R.string.ios_nfc_unlock_dialog_title),
            stringResource(R.string.ios_nfc_unlock_dialog_desc_1) + "\n\n" + stringResource(R.string.ios_nfc_unlock_dialog_desc_2) + "\n\n" + stringResource(
                R.string.ios_nfc_unlock_dialog_desc_3
            ),
            {
                nfcDialogVisible = false
            },
            stringResource(R.string.common_close)
        )
    }

    // The five flags are checked independently, so several blocks can show at once in this fixed
    // order; if all are false only the dialogs can appear.
    if (displayedUnlockData.showMainBlock) {
        // Each of the four callbacks maps to its own action; OnSwitchToNfcClicked is also sent by
        // the switch-to-NFC card below, so both routes reach the same handling.
        ChangeUnlockMeans(
            modifier = Modifier.padding(horizontal = marginPage),
            displayedUnlockData = displayedUnlockData,
            onChangeUnlockMeanCtaClicked = { action(MyAccountAction.OnChangeUnlockMeanClicked) },
            onTutorialCtaClicked = { action(MyAccountAction.OnTutorialUnlockMeanClicked) },
            onActivateNfcClicked = { action(MyAccountAction.OnSwitchToNfcClicked) },
            onCancelClicked = { action(MyAccountAction.OnCancelSwitchToNfcUnlockMeanClicked) }
        )
        SpacerLarge()
    }
    if (displayedUnlockData.showSwitchToNfcBlock) {
        CardWithTextAndCta(
            modifier = Modifier.padding(horizontal = marginPage),
            leftText = stringResource(R.string.access_card_nfc_wish_label),
            ctaText = stringResource(R.string.activate),
            iconResId = R.drawable.nfc_white,
            onCtaClicked = { action(MyAccountAction.OnSwitchToNfcClicked) }
        )
        SpacerLarge()
    }
    if (displayedUnlockData.showSynchronizeNfcOrLostPhoneBlock) {
        CardWithTextAndCta(
            modifier = Modifier.padding(horizontal = marginPage),
            leftText = stringResource(R.string.access_card_nfc_not_synchronized_label),
            ctaText = stringResource(R.string.reactivate),
            onCtaClicked = { action(MyAccountAction.OnSynchronizeNfcOrLostPhoneClicked) }
        )
        SpacerLarge()
    }
    // This button opens the lost-card dialog above instead of sending an action.
    if (displayedUnlockData.showLostCardBlock) {
        CardWithTextAndCta(
            modifier = Modifier.padding(horizontal = marginPage),
            leftText = stringResource(R.string.lost_card_btn),
            ctaText = stringResource(R.string.how_to_do),
            onCtaClicked = { lostCardPopupVisible = true }
        )
        SpacerLarge()
    }

    // This button opens the NFC dialog built from the ios_nfc_unlock strings, again without
    // sending an action.
    if (displayedUnlockData.showUseObbezaOrNavigoCardBlock) {
        CardWithTextAndCta(
            modifier = Modifier.padding(horizontal = marginPage),
            leftText = stringResource(R.string.access_change_to_card_label),
            ctaText = stringResource(R.string.how_to_do),
            onCtaClicked = { nfcDialogVisible = true }
        )
        SpacerLarge()
    }
}
