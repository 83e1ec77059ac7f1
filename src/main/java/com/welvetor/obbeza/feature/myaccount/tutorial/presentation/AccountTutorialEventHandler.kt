/*
 * Turns each tutorial event into a side effect: AssociateNfc becomes an OnAssociateSmartphone
 * action on the shared NFC view model, and GoBack pops the navigation back stack through
 * safePopBackStack.
 */
package com.welvetor.obbeza.feature.myaccount.tutorial.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.safePopBackStack
import com.welvetor.obbeza.nfc.presentation.NfcAction
import com.welvetor.obbeza.nfc.presentation.NfcViewModel

class AccountTutorialEventHandler(
    private val navController: NavController,
    private val nfcViewModel: NfcViewModel
) {
    suspend operator fun invoke(event: AccountTutorialViewModel.Event) {
        when (event) {
            AccountTutorialViewModel.Event.AssociateNfc -> nfcViewModel.onAction(NfcAction.OnAssociateSmartphone(false, false))
            is AccountTutorialViewModel.Event.GoBack -> navController.safePopBackStack()
        }
    }
}
