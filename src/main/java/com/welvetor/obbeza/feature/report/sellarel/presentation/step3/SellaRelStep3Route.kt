/*
 * Connects the step-three screen to a Hilt-provided view model: state is collected with lifecycle
 * awareness and passed down, user actions go straight to onAction, and OnInit is sent through
 * InitializeEffect. One-off events from flowEvent go to SuccessNavigationCollector together with
 * the state holder and navController.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun SellaRelStep3Route(
    navController: NavController
) {
    val viewModel: SellaRelStep3ViewModel = hiltViewModel()
    val state = viewModel.flowState.collectAsStateWithLifecycle()

    SellaRelStep3Screen(
        state = state.value,
        onBackPressed = { navController.popBackStack() },
        action = viewModel::onAction
    )

    InitializeEffect(onInit = { viewModel.onAction(SellaRelStep3Action.OnInit) })

    // Keyed on Unit so events are collected once while this route is composed, not restarted on
    // recomposition.
    LaunchedEffect(Unit) {
        // The State holder is passed rather than its value, so the collector can read whatever
        // state is current when each event arrives.
        viewModel.flowEvent.collect { event -> SuccessNavigationCollector(event, state, navController) }
    }
}
