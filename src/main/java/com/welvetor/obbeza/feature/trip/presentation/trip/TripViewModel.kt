/*
 * Drives the trip list screen: screen actions become paged fetches through the trip service, while
 * the trip list itself arrives separately from the service's flow. Each load sets its flag first,
 * then a coroutine reads the state to pick the page offset, fetches, and clears every loading flag
 * whether the call succeeds, returns an error or throws. Only the total count and offset come from
 * the fetch result; the list is copied into state whenever the service publishes it.
 */
package com.welvetor.obbeza.feature.trip.presentation.trip

import tripload.TripLoadAction
import androidx.lifecycle.viewModelScope
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.trip.service.TripService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val TRIP_PAGE_SIZE = 20

@HiltViewModel
class TripViewModel @Inject constructor(
    private val tripService: TripService,
    private val logger: Logger,
) : BaseViewModel<TripState, Unit>(TripState()) {

    init {
        // Mirror the trips published by the service into the screen state
        viewModelScope.launch { tripService.observeTrips.collect { onTripsUpdated(it) } }
    }

    private fun onTripsUpdated(trips: List<Trip>) {
        updateState { copy(trips = trips) }
    }

    internal fun onAction(action: TripAction) {
        when (action) {
            TripAction.OnInit -> loadTrips(TripLoadAction.INIT)
            TripAction.OnLoadMoreClicked -> loadTrips(TripLoadAction.LOAD_MORE)
            TripAction.OnPullToRefresh -> loadTrips(TripLoadAction.PULL_TO_REFRESH)
        }
    }

    fun loadTrips(action: TripLoadAction) {
        when (action) {
            TripLoadAction.INIT -> Unit
            // Must be set before the coroutine runs, because the block below reads this flag to
            // choose the offset.
            TripLoadAction.LOAD_MORE -> updateState { copy(loadMoreInFlight = true) }
            TripLoadAction.PULL_TO_REFRESH -> updateState { copy(isRefreshing = true) }
        }
        runCoroutineIO(
            block = {
                val state = currentState
                val offset = if (state.loadMoreInFlight) state.trips.size else 0
                val result = tripService.fetchTrips(offset = offset, limit = TRIP_PAGE_SIZE)
                updateState {
                    if (result is TripService.Result.Success) {
                        copy(
                            isRefreshing = false,
                            loadMoreInFlight = false,
                            inFlight = false,
                            totalTrip = result.tripInformation.totalTrip,
                            offset = offset,
                        )
                    } else {
                        copy(
                            isRefreshing = false,
                            loadMoreInFlight = false,
                            inFlight = false,
                        )
                    }
                }
            },
            onError = {
                updateState {
                    copy(
                        isRefreshing = false,
                        loadMoreInFlight = false,
                        inFlight = false,
                    )
                }
            },
        )
    }
}
