/*
 * Shows the account screen from MyAccountViewModel state, hosts the NFC route on the same
 * destination, dispatches Init once through InitializeEffect, and sends every view model event to
 * MyAccountEventNavigator.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.nfc.presentation.NfcRoute
import com.welvetor.obbeza.nfc.presentation.NfcViewModel

@Composable
fun MyAccountRoute(
    navController: NavController,
    showCardChangeSuccess: Boolean,
) {
    val myAccountViewModel = hiltViewModel<MyAccountViewModel>()
    val state by myAccountViewModel.flowState.collectAsStateWithLifecycle()

    MyAccountScreen(
        state = state,
        action = myAccountViewModel::onAction,
        showCardChangeSuccess = showCardChangeSuccess,
    ) {
        navController.popBackStack()
    }

    // The NFC view model is given to MyAccountEventNavigator, so account events can act on NFC as
    // well as navigate.
    val nfcViewModel = hiltViewModel<NfcViewModel>()

    NfcRoute(navController)

    InitializeEffect { myAccountViewModel.onAction(MyAccountAction.Init) }

    // Keyed on Unit, so showCardChangeSuccess is read once when the route enters composition; a
    // later change to the argument does not dispatch OnChangePaymentMeansFinished again.
    LaunchedEffect(Unit, block = PaymentMeansFinishedCoroutine(showCardChangeSuccess, myAccountViewModel))

    // Observe events
    LaunchedEffect(Unit) {
        // The collection runs while the route stays composed, using one navigator built when the
        // effect starts.
        myAccountViewModel.flowEvent.collect(MyAccountEventNavigator(navController, nfcViewModel)::invoke)
    }
}
