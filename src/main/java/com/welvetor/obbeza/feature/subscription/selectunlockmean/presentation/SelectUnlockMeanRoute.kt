/*
 * Connects the selection view model to its screen. State is collected with lifecycle awareness,
 * user actions go back through onAction, and one-shot events are collected to drive navigation.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.core.ui.lifecycle.LifecycleEffect

@Composable
internal fun SelectUnlockMeanRoute(navController: NavController, address: Address?) {
    val viewModel: SelectUnlockMeanViewModel = hiltViewModel()
    val viewState by viewModel.flowState.collectAsStateWithLifecycle()

    SelectUnlockMeanScreen(
        state = viewState,
        action = viewModel::onAction
    ) {
        // The trailing lambda leaves this destination by popping the back stack.
        navController.popBackStack()
    }

    InitializeEffect {
        viewModel.onAction(SelectUnlockMeanAction.Initialize)
    }

    // The address is forwarded only when one arrived with navigation.
    if (address != null) {
        LifecycleEffect {
            viewModel.onAction(SelectUnlockMeanAction.OnAddressSet(address))
        }
    }

    // Keyed on Unit, so event collection starts once and lasts while this composable stays in
    // composition.
    LaunchedEffect(Unit) {
        viewModel.flowEvent.collect { event -> event.navigateToEventCoroutine(navController) }
    }
}
