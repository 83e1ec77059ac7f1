/*
 * Turns a recent search back into the view model event that matches the kind of item it records.
 */
package com.welvetor.obbeza.feature.search.presentation

import com.welvetor.obbeza.feature.search.model.RecentSearch

suspend fun recentSearchSelectionEffect(
    recentSearch: RecentSearch,
    viewModel: SearchViewModel
) {
    // Stations are sent again by id only, while addresses pass the whole stored address.
    when (recentSearch) {
        is RecentSearch.Station -> viewModel.sendEvent(
            SearchViewModel.Event.OnStationSelected(
                recentSearch.id
            )
        )

        is RecentSearch.Address -> viewModel.sendEvent(
            SearchViewModel.Event.OnAddressSelected(
                recentSearch.address
            )
        )
    }
}
