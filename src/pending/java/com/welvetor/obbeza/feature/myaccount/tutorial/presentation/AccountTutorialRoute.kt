package com.welvetor.obbeza.feature.myaccount.tutorial.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.nfc.presentation.NfcRoute
import com.welvetor.obbeza.nfc.presentation.NfcViewModel

@Composable
fun AccountTutorialRoute(navController: NavController) {
    val viewModel = hiltViewModel<AccountTutorialViewModel>()
    val uiState by viewModel.flowState.collectAsStateWithLifecycle()
    AccountTutorialScreen(
        uiState = uiState,
        onAction = viewModel::onAction,
    )
    val nfcViewModel = hiltViewModel<NfcViewModel>()
    NfcRoute(navController)

    InitializeEffect {
        viewModel.onAction(AccountTutorialAction.Init)
    }
    // Keyed on Unit, so collection starts once on entering composition and is cancelled on leaving
    // it.
    LaunchedEffect(Unit) {
        viewModel.flowEvent.collect { event ->
            when (event) {
                AccountTutorialEvent.NavigateToAccount -> {
                    // The first pop removes the current screen. The inclusive pop then clears
                    // Graph.AccountGraph, so back from My Account does not return into it.
                    navController.apply {
                        popBackStack()
                        popBackStack(Graph.AccountGraph, true)
                        navigate(Graph.MyAccountGraph)
                    }
                }

                AccountTutorialEvent.BackToFlow -> {
                    navController.popBackStack()
                }

                AccountTutorialEvent.NavigateToFlowWithDeepLink -> {
                    navController.apply {
                        popBackStack()
                        popBackStack(Graph.AccountGraph, true)
                        // HomeGraph is pushed beneath FlowGraph so that backing out of the flow
                        // lands on home.
                        navigate(Graph.HomeGraph)
                        navigate(Graph.FlowGraph)
                    }
                }
            }
        }
    }
}
