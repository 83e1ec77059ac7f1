/*
 * Connects the password-change screen to its Hilt view model and NavController: screen actions go
 * to onAction, the back callback pops the back stack, Init goes through InitializeEffect, and
 * view-model events drive navigation.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun ModifyPasswordRoute(navController: NavController) {
    val model = hiltViewModel<ModifyPasswordViewModel>()
    // Collection stops while the lifecycle is below STARTED, so a backgrounded screen skips state
    // updates.
    val state by model.flowState.collectAsStateWithLifecycle()
    ModifyPasswordScreen(
        state,
        model::onAction,
        { navController.popBackStack() }
    )
    InitializeEffect { model.onAction(ModifyPasswordAction.Init) }
    // Reacts to one-shot events from the view model by navigating back.
    LaunchedEffect(Unit) {
        // GoBack leaves the screen.
        model.flowEvent.collect(GoBackEventCollector(navController)::invoke)
    }
}
