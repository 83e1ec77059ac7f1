/*
 * Hosts the bike-rating screen: it renders BikeRate from the view model's state flow, hands the
 * route arguments to the view model as an Initialize action, and turns the view model's one-off
 * events into the caller's navigation callbacks.
 */
package com.welvetor.obbeza.feature.trip.presentation.bikerate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun BikeRateRoute(
    trip: Trip,
    isLastTrip: Boolean,
    isFromModal: Boolean,
    onGoToReport: () -> Unit,
    onFinishClicked: () -> Unit,
) {
    val viewModel = hiltViewModel<BikeRateViewModel>()
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    BikeRate(
        state = state,
        action = viewModel::onAction
    )

    InitializeEffect {
        viewModel.onAction(
            BikeRateAction.Initialize(
                trip = trip,
                isLastTrip = isLastTrip,
                isFromModal = isFromModal
            )
        )
    }
    // Keyed on Unit, so the event collector starts once when the route enters composition and is
    // cancelled when it leaves, rather than restarting on recomposition.
    LaunchedEffect(Unit) {
        viewModel.flowEvent.collect { event ->
            when (event) {
                BikeRateViewModel.Event.GoToReport -> onGoToReport()
                BikeRateViewModel.Event.CloseBottomSheet -> onFinishClicked()
            }
        }
    }
}
