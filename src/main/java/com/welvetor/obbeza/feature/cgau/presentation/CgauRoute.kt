/*
 * Connects CgauScreen to its Hilt-provided CgauViewModel. State is collected with lifecycle
 * awareness, user actions go to onAction, back pops the navigation stack, and InitializeEffect
 * dispatches Initialize to start the first load.
 */
package com.welvetor.obbeza.feature.cgau.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun CgauRoute(navController: NavController) {
    val viewModel: CgauViewModel = hiltViewModel()
    val state = viewModel.flowState.collectAsStateWithLifecycle().value
    CgauScreen(
        state = state,
        action = remember(viewModel) { viewModel::onAction },
        onBackPressed = remember(navController) { { navController.popBackStack() } }
    )
    InitializeEffect {
        viewModel.onAction(CgauAction.Initialize)
    }
}
