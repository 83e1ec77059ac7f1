/*
 * Connects the subscription screen to its Hilt view model and to navigation. State is collected
 * while the lifecycle is active, and actions go straight to the view model. Back and typed
 * requests become NavController calls.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

@Composable
fun SubscriptionRoute(navController: NavController) {
    val viewModel = hiltViewModel<SubscriptionViewModel>()
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    SubscriptionScreen(
        state,
        remember(viewModel) { viewModel::onAction },
        remember(navController) {
            { navController.popBackStack() }
        },
        remember(navController) {
            { type -> navController.navigate(Screen.Cgau(type)) }
        },
    )

    // This is checked on every recomposition, and navigation runs only when the call returns true.
    if (state.navigateToHome.getAndReset()) {
        // Pops every destination above Home and keeps Home itself on the stack.
        navController.popBackStack(Screen.Home, inclusive = false)
    }
}
