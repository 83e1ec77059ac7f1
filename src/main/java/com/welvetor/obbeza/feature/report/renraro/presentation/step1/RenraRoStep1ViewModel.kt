/*
 * Drives the first step of the report flow: screen actions arrive through onAction, change
 * RenraRoStep1State through updateState, and the next-page request leaves as a GoToNextPage event.
 * Init reads the bike id from the route arguments and loads stations through runCoroutineIO.
 * Camera moves are turned into an address by the search service and stored as selectedAddress, and
 * an address can also be set directly. cameraJob is the one piece of state kept outside the state
 * object.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step1

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.gps.service.GpsService
import com.welvetor.obbeza.feature.search.service.SearchAddressService
import com.welvetor.obbeza.feature.station.service.station.StationService
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class RenraRoStep1ViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val stationService: StationService,
    private val searchService: SearchAddressService,
    private val gpsService: GpsService,
    private val logger: Logger
) : BaseViewModel<RenraRoStep1State, RenraRoStep1ViewModel.Event>(
    RenraRoStep1State()
) {

    /**
     * Holds the address lookup for the latest camera move so that the next move can cancel it.
     */
    private var cameraJob: Job? = null

    sealed interface Event {

        data class GoToNextPage(
            val bikeId: String,
            val address: String,
            val coordinates: String
        ) : Event
    }

    /**
     * Single entry point for screen actions; each action is handled by one private method.
     */
    internal fun onAction(action: RenraRoStep1Action) {
        when(action){
            RenraRoStep1Action.OnInit -> init()
            RenraRoStep1Action.OnNextClicked -> nGoToNextPage()
            is RenraRoStep1Action.OnCameraChanged -> onCameraChanged(action)
            RenraRoStep1Action.OnGoToUser -> goToUserLocation()
            RenraRoStep1Action.OnUserLocationClicked -> onUserLocationClicked()
            is RenraRoStep1Action.OnAddressSet -> onAddressSet(action.address)
        }
    }

    private fun init() {
        val savedData = getSavedData()
        // bikeId comes from the arguments of the RenraRoStep1 route.
        updateState { it.copy(bikeId = savedData.bikeId) }

        runCoroutineIO(
            {
                // Any result other than Success leaves the station list empty instead of failing.
                val stations = (stationService.getOrFetchStations() as? StationService.StationsResult.Success)?.stations.orEmpty()
                updateState { it.copy(stations = stations) }
            },
            onError = { error -> logger.e(error) }
        )
    }

    /**
     * Reads currentState when the event is sent, so address and coordinates come from the last
     * resolved or set address, and both are empty strings if none is selected.
     */
    private fun nGoToNextPage() {
        sendEvent(
            Event.GoToNextPage(
                bikeId = currentState.bikeId,
                address = currentState.fullAddress,
                coordinates = currentState.coordinates
            )
        )
    }

    private fun onCameraChanged(action: RenraRoStep1Action.OnCameraChanged) {
        // Only the latest camera position is resolved to an address
        cameraJob?.cancel()
        cameraJob = viewModelScope.launch {
            // If the search result is not Success, the coroutine returns early and selectedAddress
            // keeps its previous value.
            val address = (searchService.searchAddressFromCoordinate(LatLng(action.point.latitude(), action.point.longitude()))
                as? SearchAddressService.AddressResult.Success)?.address ?: return@launch
            updateState { it.copy(selectedAddress = address) }
        }
    }

    private fun goToUserLocation() {
        // Nothing happens while the GPS service has no location yet.
        gpsService.location.value?.let { location ->
            updateState { it.copy(goToLocation = SingleDataEvent(location)) }
        }
    }

    private fun onUserLocationClicked() {
        updateState { it.copy(goToUserLocation = SingleEvent(true)) }
    }

    private fun onAddressSet(address: Address) {
        updateState { it.copy(selectedAddress = address) }
    }

    /**
     * Decodes the typed RenraRoStep1 route from the SavedStateHandle arguments.
     */
    data class GetSavedData @Inject constructor(
        private val savedStateHandle: SavedStateHandle
    ) {
        operator fun invoke(): Screen.RenraRoStep1 = savedStateHandle.toRoute<Screen.RenraRoStep1>()
    }
}
