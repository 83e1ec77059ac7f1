/*
 * Wires the delete-account screen to its Hilt view model: state is collected with lifecycle
 * awareness and drawn, screen actions go to onAction, and one-off events reach
 * DeleteAccountEventEffect.
 */
package com.welvetor.obbeza.feature.myaccount.deleteaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

@Composable
internal fun DeleteAccountRoute(navController: NavController) {
    val model: DeleteAccountViewModel = hiltViewModel()
    val state by model.flowState.collectAsStateWithLifecycle()

    DeleteAccountScreen(
        state = state,
        action = model::onAction,
        onBackPressed = { navController.popBackStack() },
    )

    // Keyed on Unit, so events are collected once and collection is cancelled when the route
    // leaves composition.
    LaunchedEffect(Unit) {
        model.flowEvent.collect { DeleteAccountEventEffect(it, navController) }
    }

}
