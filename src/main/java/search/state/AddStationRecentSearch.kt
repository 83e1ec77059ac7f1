/*
 * Converts the station into a recent search entry and saves it through the view model's storage
 * call.
 */
package search.state

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.search.model.toRecentSearch
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel

suspend fun SearchViewModel.AddStationRecentSearch(station: Station) {
    addRecentSearchInStorage(station.toRecentSearch())
}
