package com.welvetor.obbeza.feature.dashboard.dashboard.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.navigation.Graph

@Composable
fun DashboardRoute(
    navController: NavController
) {
    val viewModel: DashboardViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, so state is not gathered in the
    // background.
    val state by viewModel.flowState.collectAsStateWithLifecycle()
    DashboardScreen(
        state = state,
        action = viewModel::onAction,
        // The last trip opens the trips.
        onLastTripClicked = { navController.navigate(Graph.TripGraph) }
    )

    InitializeEffect {
        viewModel.onAction(DashboardAction.Init)
    }
    // Keyed on Unit, so the event collector starts once while this route stays composed and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        viewModel.flowEvent.collect { event -> event.navigateToEvent(navController) }
    }
}
