/*
 * Passes only the selected station's id to the view model as an OnStationSelected event.
 */
package com.welvetor.obbeza.feature.search.presentation

import com.welvetor.obbeza.common.model.station.Station

suspend fun stationSelectedEffect(
    viewModel: SearchViewModel,
    station: Station
) {
    viewModel.sendEvent(SearchViewModel.Event.OnStationSelected(station.id))
}
