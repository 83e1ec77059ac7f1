/*
 * Draws the account screen inside the shared Scaffold and layers up to three dialogs over it: card
 * change success, upgrade offer and no upgrade offer. Each offer dialog opens from a state flag
 * read through getAndReset, but its visibility lives in remembered local state, so it stays open
 * across recompositions until the user closes it. Only confirming the upgrade offer sends an
 * action back to the view model.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

import action.MyAccountScreenLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.CloseableDialog
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun MyAccountScreen(
    state: MyAccountState,
    action: (MyAccountAction) -> Unit,
    showCardChangeSuccess: Boolean = false,
    onBackPressed: () -> Unit,
) {
    // Dialog variables

    val changeCardSuccess = remember { mutableStateOf(showCardChangeSuccess) }
    val upgradeOfferShown = remember { mutableStateOf(false) }
    val noUpgradeOfferShown = remember { mutableStateOf(false) }

    // remember takes showCardChangeSuccess only on first composition, so the dialog can open at
    // most once per entry, and a later true argument does not reopen it.
    if (changeCardSuccess.value) {
        CloseableDialog(
            message = stringResource(id = R.string.change_card_success),
            closeText = stringResource(id = R.string.validate_button),
            onDismiss = { changeCardSuccess.value = false },
        )
    }

    // The flag only opens the dialog; closing it clears upgradeOfferShown, not the state, so a
    // later recomposition cannot reopen it unless the flag reads true again.
    if (state.showChangeOfferPopup.getAndReset()) {
        upgradeOfferShown.value = true
    }

    if (upgradeOfferShown.value) {

        // Confirm closes the dialog and asks the view model to change the offer, while dismiss
        // only closes it.
        CustomDialog(
            title = stringResource(id = R.string.upgrade_offer_title),
            message = stringResource(id = R.string.upgrade_offer_msg),
            confirmText = stringResource(id = R.string.validate_button),
            dismissText = stringResource(id = R.string.cancel_button),
            onConfirm = {
                upgradeOfferShown.value = false
                action(MyAccountAction.OnChangeOfferPopupValidated)
            },
            onDismiss = {
                upgradeOfferShown.value = false
            }
        )
    }

    if (state.showNoUpgradeOfferPopUp.getAndReset()) {
        noUpgradeOfferShown.value = true
    }

    if (noUpgradeOfferShown.value) {
        // There is no confirm button, so this dialog is informational and sends no action.
        CustomDialog(
            title = stringResource(id = R.string.upgrade_subscription_title),
            message = stringResource(id = R.string.upgrade_subscription_msg),
            dismissText = stringResource(id = R.string.cancel_button),
            onDismiss = {
                noUpgradeOfferShown.value = false
            },
        )

    }


    // The loading overlay is always off on this screen: the first load leaves the body empty and
    // a refresh shows the pull-to-refresh indicator.
    Scaffold(
        title = stringResource(id = R.string.my_account),
        onBackPressed = onBackPressed,
        isLoading = false,
    ) {
        // MyAccountScreenLambda returns a function that is applied to the Scaffold content scope
        // to draw the body.
        MyAccountScreenLambda(state, action, 0)(this)
    }
}


/**
 * This preview uses the defaults of MyAccountState.
 */
@Composable
@Preview(showBackground = true, device = "id:pixel_5", locale = "fr")
fun Preview() {
    AppTheme {
        // With showCardChangeSuccess left false and empty callbacks, the preview shows no success
        // dialog, and its buttons do nothing.
        MyAccountScreen(
            state = MyAccountState(),
            action = {},
        ) { }
    }
}
