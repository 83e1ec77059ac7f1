/*
 * Inputs the search screen sends to SearchViewModel.onAction, from first display through typing to
 * picking a station, suggestion or recent entry.
 */
package com.welvetor.obbeza.feature.search.presentation

import com.welvetor.obbeza.common.model.AddressSuggestion
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.search.model.RecentSearch

sealed interface SearchAction {

    /**
     * SearchRoute sends this once, through InitializeEffect.
     */
    data object OnInit : SearchAction

    data class OnQueryChanged(
        val query: String,
        val shouldSearchStation: Boolean,
    ) : SearchAction

    data class OnStationClicked(val station: Station) : SearchAction

    data class OnSuggestionClicked(val suggestion: AddressSuggestion) : SearchAction

    data class OnRecentSearchClicked(val recentSearch: RecentSearch) : SearchAction
}
