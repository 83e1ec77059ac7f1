/*
 * Hosts the offer selection screen by getting the Hilt view model, drawing its state, passing user
 * actions back to it, and sending Init through InitializeEffect. One-shot navigation events from
 * the view model go to an OfferDetailNavigator built on the NavController.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun SelectOfferRoute(navController: NavController) {
  val viewModel = hiltViewModel<SelectOfferViewModel>()
  // Collection pauses while the lifecycle is below STARTED, so the state can lag until the screen
  // is visible again.
  val state by viewModel.flowState.collectAsStateWithLifecycle()

  SelectOfferScreen(
    state = state,
    action = viewModel::onAction,
    onBackPressed = { navController.popBackStack() },
  )

  InitializeEffect {
    viewModel.onAction(SelectOfferAction.Init)
  }

  // Keyed on Unit, so events are collected once while this route stays composed.
  LaunchedEffect(Unit) {
    val navigator = OfferDetailNavigator(navController)
    viewModel.flowEvent.collect { event -> navigator(event) }
  }
}
