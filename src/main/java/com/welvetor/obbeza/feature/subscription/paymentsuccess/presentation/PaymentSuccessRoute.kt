/*
 * Hosts the payment-success screen: it renders the view model's flow state, routes screen actions
 * back to the view model, and passes each flowEvent to EventHandlerCoroutine together with the nav
 * controller and an NFC view model. NfcRoute composes alongside the screen in the same
 * composition.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.nfc.presentation.NfcRoute
import com.welvetor.obbeza.nfc.presentation.NfcViewModel

@Composable
fun PaymentSuccessRoute(navController: NavController) {
    val viewModel: PaymentSuccessViewModel = hiltViewModel()
    val state by viewModel.flowState.collectAsStateWithLifecycle()
    // Keyed on the view model, the method reference stays the same object across recompositions.
    val onAction = remember(viewModel) { viewModel::onAction }
    // The trailing Unit discards popBackStack's Boolean so the lambda is () -> Unit.
    val onBack = remember(navController) { { navController.popBackStack(); Unit } }

    PaymentSuccessScreen(
        state = state,
        action = onAction,
        onBackPressed = onBack,
    )
    val nfcViewModel: NfcViewModel = hiltViewModel()
    NfcRoute(navController = navController)

    InitializeEffect {
        viewModel.onAction(PaymentSuccessAction.Start)
    }
    // The system back handler uses its own callback, separate from the screen's back action
    BackHandler {
        navController.navigateUp()
    }

    // Keyed on Unit, this collector starts once and runs while the route stays composed.
    LaunchedEffect(Unit) {
        viewModel.flowEvent.collect { event ->
            EventHandlerCoroutine(
                event = event,
                navController = navController,
                nfcViewModel = nfcViewModel
            )
        }
    }
}
