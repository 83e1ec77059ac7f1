/*
 * Shows the force-update prompt as a full screen. State from the Hilt view model goes to
 * ForceUpdateScreen, and that screen's actions come back through onAction.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun ForceUpdateRoute() {
    val viewModel: ForceUpdateViewModel = hiltViewModel()
    val state = viewModel.flowState.collectAsStateWithLifecycle().value

    ForceUpdateScreen(
        state = state,
        action = viewModel::onAction,
    )

    // Init is sent through InitializeEffect, the same way the dialog form sends it.
    InitializeEffect {
        viewModel.onAction(ForceUpdateAction.Init)
    }
}
