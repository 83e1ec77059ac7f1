/*
 * Connects the order summary screen to its Hilt view model. The screen gets state that is
 * collected only while the lifecycle is active. User actions go to onAction, and the back press
 * pops the nav stack. Navigation events are handed to OfferEventNavigator, and Initialize is sent
 * through InitializeEffect.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun DormeDexRoute(
    navController: NavController
) {
    val viewModel: DormeDexViewModel = hiltViewModel()
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    DormeDexScreen(
        state = state,
        action = { action -> viewModel.onAction(action = action) },
        onBackPressed = { navController.popBackStack() }
    )

    // Forwards the view model's navigation requests to the controller
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it starts once and keeps this first controller even if a
        // different one is passed later.
        val navigator = OfferEventNavigator(navController)
        viewModel.flowEvent.collect { event -> navigator(event) }
    }

    InitializeEffect {
        viewModel.onAction(DormeDexAction.Initialize)
    }
}
