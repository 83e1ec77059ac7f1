package com.welvetor.obbeza.feature.subscription.selectoffer.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.toRoute

import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.navigation.Graph

@Composable
fun SelectOfferRoute(navController: NavController) {
  val viewModel = hiltViewModel<SelectOfferViewModel>()
  val state by viewModel.flowState.collectAsStateWithLifecycle()

  SelectOfferScreen(
    state = state,
    onAction = viewModel::onAction,
    onBackPressed = { navController.popBackStack() },
  )

  InitializeEffect {
    viewModel.onAction(SelectOfferAction.Init)
  }

  // Keyed on Unit, so events are collected once while this route stays composed. If the current
  // entry cannot be read as OfferSubscriptionGraph, the event is dropped.
  LaunchedEffect(Unit) {
    viewModel
      .eventState
      .collect { event ->
        when (event) {
          is SelectOfferViewModel.Event.GoToNextPage -> {
            // Forward the chosen offer to the current subscription graph route
            val updatedGraph = navController.currentBackStackEntry
              ?.toRoute<Graph.OfferSubscriptionGraph>()
              ?.copy(offerId = event.offerId, isUpgrade = event.isUpgrade)
              ?: return@collect
            // launchSingleTop avoids stacking a second copy of the same destination, and
            // restoreState brings back its saved state.
            navController.navigate(updatedGraph) {
              launchSingleTop = true
              restoreState = true
            }
          }
        }
      }
  }
}
