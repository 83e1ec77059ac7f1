/*
 * Connects the phone validation ViewModel to its screen and to navigation. The state flow feeds
 * the screen, and the screen's actions go back through onAction. A separate event flow is handed
 * to TypeOtpNavigator. Initialize is sent from within InitializeEffect.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun PhoneNumberValidationRoute(navController: NavController) {
    val viewModel = hiltViewModel<PhoneNumberValidationViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    val screenState by viewModel.flowState.collectAsStateWithLifecycle()

    PhoneNumberValidationScreen(
        state = screenState,
        action = remember(viewModel) { viewModel::onAction },
        onBackPressed = remember(navController) { { navController.popBackStack() } }
    )

    // Forwards the ViewModel's navigation requests to the nav controller.
    LaunchedEffect(Unit) {
        // With the Unit key, this effect runs once while the route is in composition. collect
        // suspends until the route leaves composition.
        val navigator = TypeOtpNavigator(navController)
        viewModel.flowEvent.collect { event -> navigator(event) }
    }
    InitializeEffect {
        viewModel.onAction(PhoneNumberValidationAction.Initialize)
    }
}
