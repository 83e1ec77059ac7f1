/*
 * Turns payment success events into side effects. GoToNextPage navigates to the Discover screen,
 * and AssociateNfc forwards a smartphone association request to the NFC view model.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.nfc.presentation.NfcAction
import com.welvetor.obbeza.nfc.presentation.NfcViewModel

suspend fun EventHandlerCoroutine(
  event : PaymentSuccessViewModel.Event,
  navController : NavController,
  nfcViewModel : NfcViewModel
) {
  when (event) {
    is PaymentSuccessViewModel.Event.GoToNextPage -> navController.navigate(Screen.Discover)
    PaymentSuccessViewModel.Event.AssociateNfc -> nfcViewModel.onAction(
      NfcAction.OnAssociateSmartphone(true, false))
  }
}
