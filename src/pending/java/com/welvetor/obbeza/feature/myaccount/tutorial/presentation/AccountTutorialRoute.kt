package com.welvetor.obbeza.feature.myaccount.tutorial.presentation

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
fun AccountTutorialRoute(navController: NavController) {
    val viewModel = hiltViewModel<AccountTutorialViewModel>()
    val uiState by viewModel.flowState.collectAsStateWithLifecycle()
    AccountTutorialScreen(
        state = uiState,
        action = viewModel::onAction,
    )
    val nfcViewModel = hiltViewModel<NfcViewModel>()
    NfcRoute(navController)

    InitializeEffect {
        viewModel.onAction(AccountTutorialAction.Init)
    }
    // Keyed on Unit, so collection starts once on entering composition and is cancelled on leaving
    // it. GoBack pops this screen and AssociateNfc starts the association in the NFC view model.
    LaunchedEffect(Unit) {
        viewModel.flowEvent.collect(AccountTutorialEventHandler(navController, nfcViewModel)::invoke)
    }
}
