package com.welvetor.obbeza.feature.dashboard.dashboard.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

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
        onAction = viewModel::onAction,
        onNavigationCallback = navController.navigationCallback()
    )

    InitializeEffect {
        viewModel.onAction(DashboardAction.Init)
    }
    // Keyed on Unit, so the effect observer starts once while this route stays composed and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        viewModel.actions.observeWithLifeCycle<DashboardActionEffect> {
            when (it) {
                is DashboardActionEffect.GoToReport -> { Routes.ReportScreen(it.bike).push(navController) }
                DashboardActionEffect.Back -> pop(navController)
                else -> Unit
            }
        }

    }
}
