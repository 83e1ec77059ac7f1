/*
 * Holds the search screen's UI state, and its show flags are computed from the constructor values,
 * so every copy() recomputes them.
 */
package com.welvetor.obbeza.feature.search.presentation

import com.welvetor.obbeza.common.model.AddressSuggestion
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.search.model.RecentSearch

data class SearchState(
    val addresses: List<AddressSuggestion> = emptyList(),
    val stations: List<Station> = emptyList(),
    val recentSearch: List<RecentSearch> = emptyList(),
    val query: String = "",
    val shouldSearchStation: Boolean = false,
    val shouldShowRecentSearch: Boolean = false,
) {
    val showStations: Boolean = stations.isNotEmpty()
    val showAddresses: Boolean = addresses.isNotEmpty()
    /**
     * Recent searches show only while the query is empty; with stored entries, query "a" and no
     * results, this is false and showEmptyScreen becomes true.
     */
    val showRecentSearch: Boolean = recentSearch.isNotEmpty() && query.isEmpty() && shouldShowRecentSearch
    val showEmptyScreen: Boolean = stations.isEmpty() && addresses.isEmpty() && !showRecentSearch
}
