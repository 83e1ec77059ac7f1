/*
 * Connects step 1 to its Hilt view model. State is read with lifecycle awareness, user actions and
 * OnInit go to onAction, and each flowEvent emission is passed to GoToNextPageLambda for
 * navigation, while back pops the stack directly.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SellaRelStep1Route(navController: NavController) {
    val viewModel = hiltViewModel<SellaRelStep1ViewModel>()
    // The State object itself is passed to the lambda below, so that it reads current state when
    // an event arrives.
    val flowState = viewModel.flowState.collectAsStateWithLifecycle()

    SellaRelStep1Screen(flowState.value, { navController.popBackStack() }, viewModel::onAction)

    InitializeEffect {
        viewModel.onAction(SellaRelStep1Action.OnInit)
    }

    // Keyed on Unit, so the collector starts once while this route stays composed.
    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler when a newer event is emitted.
        viewModel.flowEvent.collectLatest(GoToNextPageLambda(flowState, navController)::invoke)
    }
}
