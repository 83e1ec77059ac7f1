/*
 * Loads the stations for step 1 of a report, tracks the one the user picks, and emits a navigation
 * event when Next is pressed. Every action enters through onAction. OnInit sets inFlight and
 * fetches on an IO coroutine. The success path stores the filtered list and clears inFlight. The
 * selection toggle and the event both work on the same state that BaseViewModel holds.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step1

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.station.service.station.StationService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SellaRelStep1ViewModel @Inject constructor(
    private val stationService: StationService,
    private val logger: Logger,
) : BaseViewModel<SellaRelStep1State, SellaRelStep1ViewModel.Event>(
    initialState = SellaRelStep1State(),
) {
    sealed interface Event {
        data object GoToNextPage : Event
    }

    internal fun onAction(action: SellaRelStep1Action) {
        when (action) {
            SellaRelStep1Action.OnInit -> {
                // Set before the fetch starts, so the Next button is disabled while the stations
                // load.
                updateState { it.copy(inFlight = true) }
                // Keeps the stations that are open and have a bike or a free space. A failed
                // fetch becomes an exception for onError.
                runCoroutineIO(
                    block = {
                        val result = stationService.getOrFetchStations()
                        val stations = (result as? StationService.StationsResult.Success ?: error("Stations not loaded"))
                            .stations
                            .filter { station -> !station.isClosed }
                            .filter { station -> station.allBikeCount > 0 || station.allFreeDockCount > 0 }
                        onGetStationSuccess(stations = stations)
                    },
                    onError = { onGetStationFailed(exception = it) },
                )
            }
            // Sent regardless of state; GoToNextPageLambda ignores it when no station is selected.
            SellaRelStep1Action.OnNextClicked -> {
                sendEvent(event = Event.GoToNextPage)
            }
            is SellaRelStep1Action.OnSellaRelClicked -> {
                val stationId = action.stationId
                // Example: with station 7 selected, a click on 7 gives null, and a click on 9
                // gives station 9 if it is in the loaded list. An id missing from the list also
                // gives null.
                updateState { state ->
                    state.copy(
                        stations = state.stations,
                        // Clicking the already selected station clears the selection
                        selectedStation = if (stationId == state.selectedStation?.id) {
                            null
                        } else {
                            state.stations.firstOrNull { it.id == stationId }
                        },
                    )
                }
            }
        }
    }

    /**
     * Replaces the whole list and clears inFlight. The current selection is left untouched.
     */
    private fun onGetStationSuccess(stations: List<Station>) {
        updateState { state ->
            state.copy(inFlight = false, stations = stations)
        }
    }

    /**
     * Only logs the failure; the state is not changed.
     */
    private fun onGetStationFailed(exception: Throwable) {
        logger.e(exception, "Failed getting stations.")
    }
}
