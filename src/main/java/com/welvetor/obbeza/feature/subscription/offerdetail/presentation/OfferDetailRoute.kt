/*
 * Connects the offer detail screen to its Hilt view model. State is collected with lifecycle
 * awareness and rendered, each user action goes to viewModel.onAction, and the back callback pops
 * the navigation stack.
 */
package com.welvetor.obbeza.feature.subscription.offerdetail.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun OfferDetailRoute(
    navController: NavController
) {
    val viewModel: OfferDetailViewModel = hiltViewModel()
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    OfferDetailScreen(
        state = state,
        action = viewModel::onAction
    ) {
        navController.popBackStack()
    }

    // Loading starts with this action, and the screen body is drawn only once the resulting state
    // carries an offerDetail.
    InitializeEffect {
        viewModel.onAction(OfferDetailAction.GetAndDisplayOffer)
    }

    // Reacts to one-shot navigation events emitted by the view model: the next step of the flow
    LaunchedEffect(Unit) {
        val navigator = EventNavigationCollector(navController)
        viewModel.flowEvent.collect { event -> navigator(event) }
    }
}
