/*
 * Connects the step 2 screen to its Hilt view model. State is collected with lifecycle awareness
 * and handed to the screen, user actions go back through onAction, and back pops the nav stack.
 * The init action is sent through InitializeEffect.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun SellaRelStep2Route(
    navController: NavController,
) {
    val viewModel = hiltViewModel<SellaRelStep2ViewModel>()
    val flowState = viewModel.flowState.collectAsStateWithLifecycle()
    SellaRelStep2Screen(
        state = flowState.value,
        action = viewModel::onAction,
        onBackPressed = { navController.popBackStack() },
    )
    InitializeEffect {
        viewModel.onAction(SellaRelStep2Action.OnInit)
    }

    // Keyed on Unit so the collector starts once while the route stays in composition, not
    // again on each recomposition.
    LaunchedEffect(Unit) {
        // The collector gets the State holder rather than its value, so it can read the current
        // state when an event arrives.
        viewModel.flowEvent.collect(SellaRelStep2EventCollector(flowState, navController)::invoke)
    }
}
