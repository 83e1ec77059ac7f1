/*
 * Fetches stations, asking for biking ones only when offline mode is activated in the map options
 * storage.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel

suspend fun HomeViewModel.fetchStations(): Any? {
    val offlineModeActivated = mapOptionsStorage.isOfflineModeActivated()
    return stationService.fetchStations(includeBiking = offlineModeActivated)
}
