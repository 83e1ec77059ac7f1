package com.welvetor.obbeza.feature.report.sellarel.presentation.step2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun SellaRelStep2Route(
    navController: NavController,
) {
    val viewModel = hiltViewModel<SellaRelStep2ViewModel>()
    // Collection pauses while the lifecycle is below STARTED.
    val flowState by viewModel.flowState.collectAsStateWithLifecycle()
    SellaRelStep2Screen(
        state = flowState,
        action = viewModel::onAction,
        onBackPressed = { navController.popBackStack() },
    )
    InitializeEffect {
        viewModel.onAction(SellaRelStep2Action.OnInit)
    }

    // Keyed on Unit so the listener is registered once while the route stays in composition, not
    // again on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.submitEvent.setOnEachEventListener { event ->
            when (event) {
                is SellaRelStep2Event.GoToNextStep -> {
                    navController.navigate(Route.SellaRelStep3.go())
                }
            }
        }
    }
}
