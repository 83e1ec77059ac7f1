/*
 * Drives the search screen: onAction receives UI actions, updates SearchState, runs searches and
 * storage calls, and hands chosen results to the selection effects. OnInit must come first,
 * because it reads the route arguments into args, which searchAddress later needs. Each query
 * change cancels the previous search job, so a newer query's search replaces the earlier one.
 * Choosing a suggestion, station or recent entry first saves it in recent searches, and the
 * selection effect runs only from the onSuccess of that call.
 */
package com.welvetor.obbeza.feature.search.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.AddressSuggestion
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.search.model.RecentSearch
import com.welvetor.obbeza.feature.search.service.SearchAddressService
import com.welvetor.obbeza.feature.search.usecase.AddRecentSearchInStorage
import com.welvetor.obbeza.feature.search.usecase.GetRecentSearchFromStorage
import com.welvetor.obbeza.feature.station.service.station.StationService
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import search.state.AddAddressRecentSearch
import search.state.AddStationRecentSearch
import search.state.SelectAddressResultHandler
import search.state.SelectAddressSuggestion

private const val DEFAULT_LIMIT = 10

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    internal val searchAddressService: SearchAddressService,
    private val stationService: StationService,
    internal val logger: Logger,
    private val getRecentSearchFromStorage: GetRecentSearchFromStorage,
    internal val addRecentSearchInStorage: AddRecentSearchInStorage,
) : BaseViewModel<SearchState, SearchViewModel.Event>(SearchState()) {
    /**
     * Set only by OnInit, so reading it before that action throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: Screen.Search
    /**
     * Holds the running query search so the next query change can cancel it.
     */
    private var job: Job? = null

    internal fun onAction(action: SearchAction) {
        when (action) {
            SearchAction.OnInit -> {
                args = getSavedData()
                updateState {
                    copy(shouldShowRecentSearch = args.shouldShowRecentSearch, shouldSearchStation = args.shouldSearchStation)
                }
                // The flags above are set at once, while recent searches load on IO and reach the
                // state only on success.
                runCoroutineIO(
                    getRecentSearchFromStorage::invoke,
                    onSuccess = { recentSearch -> updateState { copy(recentSearch = recentSearch) } },
                )
            }

            is SearchAction.OnQueryChanged -> {
                val query = action.query
                val shouldSearchStation = action.shouldSearchStation
                updateState { copy(query = query) }

                // Cancel before branching, so the earlier search is also stopped when the new
                // query is blank.
                job?.cancel()

                // A blank query such as "   " clears both result lists without searching, though
                // the stored query keeps its spaces.
                if (query.trim().isEmpty()) {
                    updateState { copy(addresses = emptyList(), stations = emptyList()) }
                } else {
                    job = viewModelScope.launch {
                        // Only one kind is searched per query, chosen by the action's flag rather
                        // than the state's, and both lists are written together in a single
                        // update.
                        val addresses = if (shouldSearchStation) emptyList() else searchAddress(query)
                        val stations = if (shouldSearchStation) stationService.searchStation(query) else emptyList()
                        updateState { copy(addresses = addresses, stations = stations) }
                    }
                }
            }

            is SearchAction.OnSuggestionClicked -> {
                val suggestion = action.suggestion
                // The suggestion is resolved to its address by the search service; saving then runs
                // as a second IO call, and the address event is sent after the storage call returns.
                runCoroutineIO(
                    block = { SelectAddressSuggestion(suggestion) },
                    onSuccess = { SelectAddressResultHandler(it) },
                )
            }

            is SearchAction.OnRecentSearchClicked -> {
                val recentSearch = action.recentSearch
                // The recent entry is stored again before the effect runs, and the effect is
                // started only from onSuccess.
                runCoroutineIO(
                    block = { addRecentSearchInStorage(recentSearch) },
                    onSuccess = { recentSearchSelectionEffect(recentSearch, this) },
                )
            }

            is SearchAction.OnStationClicked -> {
                val station = action.station
                // The station is saved to recent searches first, and stationSelectedEffect runs
                // from onSuccess.
                runCoroutineIO(
                    block = { AddStationRecentSearch(station) },
                    onSuccess = { stationSelectedEffect(this, station) },
                )
            }
        }
    }

    /**
     * Saves a resolved address to recent searches, then runs addressSelectedEffect from the
     * onSuccess of that call.
     */
    internal fun saveAddressInRecentSearchAndDisplay(address: Address) {
        runCoroutineIO(
            block = { AddAddressRecentSearch(address) },
            onSuccess = { addressSelectedEffect(this, address) },
        )
    }

    /**
     * Searches with a fixed LatLng and DEFAULT_LIMIT, taking the boundary and address-only options
     * from args. An Error result is logged and becomes an empty list, so the screen shows no
     * suggestions instead of failing.
     */
    private suspend fun searchAddress(address: String): List<AddressSuggestion> {
        return searchAddressService.searchAddress(
            address,
            args.withLimitBoundary,
            LatLng(48.856273, 2.352941),
            DEFAULT_LIMIT,
            args.searchOnlyAddress,
        ).let {
            when (it) {
                SearchAddressService.SuggestionsResult.Error -> {
                    logger.e("Error while searching the address!")
                    emptyList()
                }
                is SearchAddressService.SuggestionsResult.Success -> it.suggestions
            }
        }
    }

    /**
     * One-shot results for the screen, which EventNavigationCollector turns into navigation.
     */
    sealed interface Event {
        data class OnAddressSelected(val address: Address) : Event
        data class OnStationSelected(val stationId: String) : Event
    }

    data class GetSavedData @Inject constructor(
        private val savedStateHandle: SavedStateHandle,
    ) {
        /**
         * Decodes the navigation arguments held in the SavedStateHandle into the Screen.Search
         * route.
         */
        operator fun invoke(): Screen.Search = savedStateHandle.toRoute<Screen.Search>()
    }
}
