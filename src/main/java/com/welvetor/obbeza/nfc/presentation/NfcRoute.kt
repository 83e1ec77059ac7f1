/*
 * Connects the NFC screen to its Hilt view model. State flows into NfcView while the lifecycle
 * allows collection, and user actions go back through onAction.
 */
package com.welvetor.obbeza.nfc.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

@Composable
fun NfcRoute(navController: NavController) {

    val viewModel: NfcViewModel = hiltViewModel()

    NfcView(
        state = viewModel.flowState.collectAsStateWithLifecycle().value,
        action = viewModel::onAction
    )

    // Keyed on Unit, so collection starts once when the route enters composition and each emitted
    // event goes to navController.TutorialNavigator.
    LaunchedEffect(Unit) {
        viewModel.flowEvent.collect { navController.TutorialNavigator(it) }
    }
}
