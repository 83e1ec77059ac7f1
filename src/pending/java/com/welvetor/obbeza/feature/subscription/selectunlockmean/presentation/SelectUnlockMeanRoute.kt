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
        viewState = viewState,
        onAction = viewModel::onAction
    ) {
        navController.popBackStack()
    }

    InitializeEffect {
        viewModel.onAction(SelectUnlockMeanAction.Initialize)
    }

    // The found address is passed on only when one came in as a route argument. A null argument
    // triggers nothing.
    if (address != null) {
        LifecycleEffect {
            viewModel.onAction(SelectUnlockMeanAction.OnAddressSet(address))
        }
    }

    // A Unit key starts collection once and keeps it running across recompositions. It is
    // cancelled when the route leaves composition.
    LaunchedEffect(Unit) {
        // GoToMap does not navigate. It writes the address into the saved state of the
        // QUALIFIER_NAME entry, and getBackStackEntry throws if that entry is not on the back
        // stack.
        viewModel.effects.collect { event ->
            when (event) {
                is SelectUnlockMeanEvent.GoToPaymentMean ->
                    navController.navigate(CreateSubscriptionDestination.SelectPaymentMean(event.type))

                is SelectUnlockMeanEvent.GoToMap ->
                    navController.getBackStackEntry(CreateSubscriptionDestination.QUALIFIER_NAME)
                        .savedStateHandle[ADDRESS] = event.type

                SelectUnlockMeanEvent.GoToBack -> navController.popBackStack()
            }
        }
    }
}
