/*
 * Binds TypeOptScreen to its Hilt-provided TypeOptViewModel. State flows from flowState into the
 * screen, and the screen's actions return through onAction. Back presses pop the NavController
 * stack, flowEvent values drive navigation, and Initialize is sent through InitializeEffect.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
internal fun TypeOptRoute(navController: NavController) {
    val viewModel: TypeOptViewModel = hiltViewModel()
    // Collected with the lifecycle, so updates pause while the screen is below the STARTED state.
    val state by viewModel.flowState.collectAsStateWithLifecycle()
    TypeOptScreen(
        state = state,
        action = viewModel::onAction,
        onBackPressed = { navController.popBackStack() },
    )
    // Reacts to the view model's one-shot effects with navigation
    LaunchedEffect(Unit) {
        viewModel.flowEvent.collect { event -> NavigateOnEventEffect(navController, event) }
    }
    InitializeEffect { viewModel.onAction(TypeOptAction.Initialize) }
}
