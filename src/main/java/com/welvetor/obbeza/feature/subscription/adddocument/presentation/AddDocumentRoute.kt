/*
 * Hooks the add-document screen to its Hilt view model and to navigation. State is collected with
 * lifecycle awareness and drawn, and user actions go straight to onAction. Initialize is sent from
 * InitializeEffect, and one-off events are handed to a navigator.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
internal fun AddDocumentRoute(
    navController: NavController,
) {
    val viewModel: AddDocumentViewModel = hiltViewModel()
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    AddDocumentScreen(
        state = state,
        action = viewModel::onAction,
        onBackPressed = { navController.popBackStack() },
    )

    InitializeEffect {
        viewModel.onAction(AddDocumentAction.Initialize)
    }

    // Keyed on Unit, so collection starts once when the route enters composition and ends when it
    // leaves; each event goes to DormeDexEventHandler built around the NavController.
    LaunchedEffect(Unit) {
        val navigator = DormeDexEventHandler(navController)
        viewModel.flowEvent.collect { event -> navigator(event) }
    }
}
