/*
 * Holds the favorite stations screen state and turns user actions into service calls. Loading
 * starts as soon as the view model is created, and the OnInit action loads again. Every load hands
 * its result to onStationsUpdated, which writes the list and clears both the inFlight and
 * isRefreshing flags. Deletes and label edits do not change the list themselves: once the service
 * call is done they reload it, so the screen shows what the service returns.
 */
package com.welvetor.obbeza.feature.favoritestation.presentation

import androidx.lifecycle.viewModelScope
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService
import com.welvetor.obbeza.feature.station.service.station.StationService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class FavoriteStationViewModel @Inject constructor(
    private val stationService: StationService,
    private val logger: Logger
) : BaseViewModel<FavoriteStationsState, Unit>(FavoriteStationsState()) {

    init {
        viewModelScope.launch {
            updateState { it.copy(inFlight = true) }
            fetchFavoriteStations()
        }
    }

    private fun fetchFavoriteStations() {
        runCoroutineIO(
            { stationService.fetchFavoriteStations() },
            { stations -> onStationsUpdated(stations) },
        )
    }

    /**
     * Any result that is not Success, null included, counts as a failure.
     */
    private fun onStationsUpdated(result: FavoriteStationService.StationResult?) {
        // A failed load keeps the stations already shown.
        val stations = when (result) {
            is FavoriteStationService.StationResult.Success -> result.stations
            else -> {
                logger.e("Error while loading favorite stations!")
                currentState.favoriteStations
            }
        }
        // Both flags are cleared on success and failure alike, so the initial spinner and the
        // pull-to-refresh indicator stop whichever one started the load.
        updateState { it.copy(inFlight = false, isRefreshing = false, favoriteStations = stations) }
    }

    internal fun onAction(action: FavoriteStationsAction) {
        when (action) {
            FavoriteStationsAction.OnInit -> {
                updateState { it.copy(inFlight = true) }
                runCoroutineIO(
                    { stationService.fetchFavoriteStations() },
                    { stations -> onStationsUpdated(stations) },
                )
            }

            FavoriteStationsAction.OnPullToRefresh ->  {
                updateState { it.copy(isRefreshing = true) }
                runCoroutineIO(
                    { stationService.fetchFavoriteStations() },
                    { stations -> onStationsUpdated(stations) },
                )
            }

            is FavoriteStationsAction.OnSwipeToDelete -> {
                val stationId = action.stationId
                // No loading flag is set here; the list in state changes only when the reload
                // after the delete finishes.
                runCoroutineIO(
                    { stationService.deleteFavoriteStation(stationId) },
                    { fetchFavoriteStations() },
                )
            }

            is FavoriteStationsAction.OnEditClicked -> {
                // Only records the selection in state; nothing is sent to the service here.
                updateState {
                    it.copy(
                        selectedStationId = action.stationId,
                        selectedStationName = action.stationName,
                    )
                }
            }

            is FavoriteStationsAction.OnFavoriteStationLabelChanged -> {
                val stationId = action.stationId
                val label = action.label

                // Returns before inFlight is set, so a missing id leaves the loading flag
                // untouched.
                if (stationId == null) {
                    logger.e("selectedStationId is null and it shouldn't happen. Cannot update label!")
                    return
                }

                // Cleared only when the reload after the update reaches onStationsUpdated.
                updateState { it.copy(inFlight = true) }
                runCoroutineIO(
                    { stationService.updateFavoriteStationLabel(stationId, label) },
                    { fetchFavoriteStations() },
                )
            }
        }
    }
}
