/*
 * Hosts the second report step by getting the Hilt view model, drawing the screen from its
 * lifecycle-aware state and sending every screen action back to it.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun RenraRoStep2Route(navController: NavController) {
    val viewModel: RenraRoStep2ViewModel = hiltViewModel()
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    RenraRoStep2Screen(
        state = state,
        onAction = viewModel::onAction,
        onBackPressed = { navController.popBackStack() }
    )
    InitializeEffect { viewModel.onAction(RenraRoStep2Action.OnInit) }
    // Keyed on Unit, so one event collector lives as long as this composable and hands each event
    // to NavigateToSuccessLambda built with the nav controller.
    LaunchedEffect(Unit) {
        viewModel.flowEvent.collect(NavigateToSuccessLambda(navController)::invoke)
    }
}
