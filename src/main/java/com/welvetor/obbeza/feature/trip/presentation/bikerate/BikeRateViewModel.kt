/*
 * Drives bike rating from one BikeRateState. Initialize stores the route arguments. Rating changes
 * are accepted until a submission succeeds. The button either submits through TripService or, once
 * rated, emits an event that closes the sheet.
 */
package com.welvetor.obbeza.feature.trip.presentation.bikerate

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.trip.service.TripService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BikeRateViewModel @Inject constructor(
    private val tripService: TripService,
    private val logger: Logger
) : BaseViewModel<BikeRateState, BikeRateViewModel.Event>(
    BikeRateState()
) {
    internal fun onAction(action: BikeRateAction) {
        when (action) {
            is BikeRateAction.Initialize -> updateState {
                it.copy(
                    trip = action.trip,
                    isLastTrip = action.isLastTrip,
                    isFromModal = action.isFromModal
                )
            }

            BikeRateAction.OnCtaClicked -> {
                // Clicks before Initialize has supplied a trip are ignored.
                val trip = currentState.trip ?: return
                if (currentState.isAlreadyRated) {
                    sendEvent(Event.CloseBottomSheet)
                } else if (!currentState.inFlight) {
                    // The inFlight check blocks a second submission while one is running. The
                    // rating is copied into a local value, so changes made during the call affect
                    // neither what is sent nor the low-rating check.
                    val rate = currentState.rate
                    updateState { it.copy(inFlight = true) }
                    runCoroutineIO(
                        { tripService.rateBike(trip, rate) }
                    ) { result ->
                        updateState { it.copy(inFlight = false, isAlreadyRated = result) }
                        // Success also locks further rating changes and switches the button to
                        // Finish. The report screen follows only when the submitted rate reports
                        // isLowRating.
                        if (result) {
                            if (rate.isLowRating())
                                sendEvent(Event.GoToReport)
                        } else
                            logger.e("Error while rating bike")
                    }
                }

            }

            is BikeRateAction.OnRatingChanged -> {
                val rate = action.rate
                // Rejected after success so the shown rating stays the one submitted.
                if (!currentState.isAlreadyRated) {
                    updateState { it.copy(rate = rate) }
                }
            }
        }
    }

    sealed interface Event {
        data object CloseBottomSheet : Event
        data object GoToReport : Event
    }
}
