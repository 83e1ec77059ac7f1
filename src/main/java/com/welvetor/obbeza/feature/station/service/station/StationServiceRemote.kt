/*
 * Keeps one in-memory station list, guarded by a shared lock and mirrored into a StateFlow, and
 * fills it from HTTP calls made through the safe caller. Every change to that list goes through
 * applyFavorites, which reads favorite ids, applies an update to the current list, marks favorites
 * and publishes the result to both the field and the flow. A bounding-box fetch merges the
 * response with two forecasts before that step, and a detail fetch replaces one station by id.
 * Favorite changes that succeed on the server re-mark the list afterwards. Offline storage acts as
 * a fallback when connectivity is lost and is written by storeStations.
 */
package com.welvetor.obbeza.feature.station.service.station

import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.common.util.unaccented
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.feature.forecast.service.ForecastService
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService
import com.welvetor.obbeza.feature.station.service.station.api.SearchStationApi
import com.welvetor.obbeza.feature.station.service.station.api.StationApi
import com.welvetor.obbeza.feature.station.service.station.api.dto.toModel
import com.welvetor.obbeza.feature.station.usecase.CreateSearchStationRequest
import com.welvetor.obbeza.feature.station.usecase.UpdateStationFromFavorite
import com.welvetor.obbeza.feature.station.usecase.UpdateStationFromForecasts
import com.welvetor.obbeza.feature.station.usecase.UpdateStationsAfterFetch
import com.welvetor.obbeza.feature.station.usecase.offline.OfflineStationsStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class StationServiceRemote @Inject constructor(
    private val safeHttpCaller: SafeHttpCaller,
    private val stationApi: StationApi,
    private val searchStationApi: SearchStationApi,
    private val favoriteStationService: FavoriteStationService,
    private val updateStationFromFavorite: UpdateStationFromFavorite,
    private val updateStationsAfterFetch: UpdateStationsAfterFetch,
    private val forecastService: ForecastService,
    private val updateStationFromForecasts: UpdateStationFromForecasts,
    private val offlineStationsStorage: OfflineStationsStorage,
    private val logger: Logger
) : StationService {

    /**
     * Monitor object for the synchronized blocks that read or replace stations together with the
     * flow value.
     */
    private val lock = Boolean.Companion
    /**
     * Current cached list. It is replaced only inside applyFavorites, always together with
     * observableStations, so both hold the same list.
     */
    private var stations: List<Station> = emptyList()
    private val observableStations = MutableStateFlow<List<Station>>(emptyList())
    /**
     * Must be declared after observableStations: it reads observeStations during construction, and
     * that getter returns the backing field, which would still be null if it were declared later.
     * Emits only the stations flagged isFavorite each time the list changes.
     */
    private val favoriteStationsFlow =
        observeStations.map { stations -> stations.filter { station -> station.isFavorite } }

    override val observeStations: MutableStateFlow<List<Station>>
        get() = observableStations

    override val observeFavoriteStations: Flow<List<Station>>
        get() = favoriteStationsFlow

    /**
     * Reads both forecast durations, merges them into the fetched stations and folds the result
     * into the cache. An empty forecast is only logged; the merge still runs with whatever was
     * returned.
     */
    private suspend fun applyForecasts(stations: List<Station>) {
        val halfHourForecast = forecastService.getForecast(ForecastService.ForecastDuration.HALF_HOUR)
        val hourForecast = forecastService.getForecast(ForecastService.ForecastDuration.HOUR)
        if (halfHourForecast.isEmpty() || hourForecast.isEmpty()) {
            logger.e("Unable to get the forecast.")
        }
        val updatedStations = updateStationFromForecasts.invoke(stations, halfHourForecast, hourForecast)
        updateStationsLocally(updatedStations)
    }

    /**
     * Looks up the cached station so its state can be sent with the request; if the id is not
     * cached, Open is sent instead. Only Success re-marks favorites, passing the current list
     * unchanged so it is rebuilt from the fresh favorite ids alone.
     */
    override suspend fun addFavoriteStation(stationId: String): FavoriteStationService.AddResult {
        val station = synchronized(lock) {
            stations.firstOrNull { station -> station.id == stationId }
        }
        val result = favoriteStationService.addFavoriteStation(
            stationId,
            station?.state ?: Station.State.Open
        )
        when (result) {
            FavoriteStationService.AddResult.Error -> Unit
            FavoriteStationService.AddResult.MaxFavoriteStationReached -> Unit
            FavoriteStationService.AddResult.Success -> applyFavorites(stations)
        }
        return result
    }

    private suspend fun applyFavorites(stations: List<Station>) {
        applyFavorites { stations }
    }

    /**
     * Favorite ids are fetched before entering synchronized because a suspending call cannot run
     * inside a synchronized block. The update lambda then runs under the lock against the latest
     * list, so one update cannot overwrite another made between its read and its write. Setting
     * the field and the flow in the same block keeps getStations and observers consistent.
     */
    private suspend fun applyFavorites(update: (List<Station>) -> List<Station>) {
        val favoriteStationIds = favoriteStationService.getFavoriteStations().keys.toList()
        synchronized(lock) {
            val updatedStations = updateStationFromFavorite.invoke(update(this.stations), favoriteStationIds)
            this.stations = updatedStations
            observableStations.value = updatedStations
        }
    }

    /**
     * Replaces the station with the same id and keeps its position. A station that is not already
     * cached is dropped rather than appended: detail for id X with no X in the list leaves the
     * list as it was, though favorites are still reapplied.
     */
    private suspend fun updateStationLocally(station: Station) {
        applyFavorites { current ->
            val index = current.indexOfFirst { s -> s.id == station.id }
            current.toMutableList().apply {
                if (index != -1) set(index, station)
            }
        }
    }

    override fun clearStoredStations() {
        offlineStationsStorage.clearStoredStations()
    }

    /**
     * Merges a freshly fetched list into the cache through updateStationsAfterFetch, then
     * reapplies favorites.
     */
    private suspend fun updateStationsLocally(fetchedStations: List<Station>) {
        applyFavorites { current ->
            updateStationsAfterFetch.invoke(current, fetchedStations)
        }
    }

    /**
     * On Success the cache is re-marked against the new favorite ids; on Error the cache is left
     * untouched.
     */
    override suspend fun deleteFavoriteStation(stationId: String): FavoriteStationService.DeleteResult {
        val result = favoriteStationService.deleteFavoriteStation(stationId)
        when (result) {
            FavoriteStationService.DeleteResult.Error -> Unit
            FavoriteStationService.DeleteResult.Success -> applyFavorites(stations)
        }
        return result
    }

    override suspend fun fetchFavoriteStations(): FavoriteStationService.StationResult =
        favoriteStationService.fetchFavoriteStations()

    /**
     * Runs up to two searches: one for the station by exact name and, when it has a sponsor, one
     * for the sponsor by name to take its image URL. Example: station A with sponsorName B
     * triggers a second search that finds B, and A is stored and returned with B's
     * sponsorImageUrl.
     */
    override suspend fun fetchStationDetails(stationName: String): StationService.StationResult {
        // The station's details, bikes included, come from the search by name.
        val fetchStationResult = safeHttpCaller.call(
            { searchStationApi.searchStation(CreateSearchStationRequest()(stationName)) },
            { response -> response.firstOrNull { it.station.name == stationName }?.toModel() }
        )
        // A failed call and a response with no exact name match both give Error, and the cache is
        // not touched.
        val station = when (fetchStationResult) {
            is FetchedResponse.Error -> return StationService.StationResult.Error
            is FetchedResponse.Success -> fetchStationResult.value
        } ?: return StationService.StationResult.Error
        if (station.sponsorName == null) {
            updateStationLocally(station)
            return StationService.StationResult.Success(station)
        }

        val sponsorName = station.sponsorName
        val fetchSponsorResult = safeHttpCaller.call(
            { searchStationApi.searchStation(CreateSearchStationRequest()(sponsorName)) },
            { response -> response.firstOrNull { it.station.name == sponsorName }?.toModel() }
        )
        // A failed sponsor search keeps the station as fetched. A successful search with no exact
        // match sets sponsorImageUrl to null, replacing any value the station carried.
        val updatedStation = when (fetchSponsorResult) {
            is FetchedResponse.Error -> station
            is FetchedResponse.Success -> {
                val iconUrl = fetchSponsorResult.value?.sponsorImageUrl
                station.copy(sponsorImageUrl = iconUrl)
            }
        }
        updateStationLocally(updatedStation)
        return StationService.StationResult.Success(updatedStation)
    }

    override suspend fun fetchStations(
        northEastLocation: LatLng,
        southWestLocation: LatLng,
        allowUseOfflineStations: Boolean
    ): StationService.StationsResult {
        // -900 is the code reported when there is no connectivity
        val fetchStationsResult = safeHttpCaller.call(
            {
                // The whole box at once, at the zoom level the legacy request sent by default.
                stationApi.getStations(
                    northEastLocation.latitude,
                    northEastLocation.longitude,
                    southWestLocation.latitude,
                    southWestLocation.longitude,
                    1
                )
            },
            { response -> response.map { it.toModel() } },
            setOf(-900)
        )
        // The returned list is the mapped data as received. The copies with forecasts and
        // favorites applied reach only the cache and the flows.
        val fetchedStations = when (fetchStationsResult) {
            is FetchedResponse.Error -> {
                // Stored stations are used only for the no-connectivity code, and only when the
                // caller opted in. Every other error, or an empty store, gives Error.
                if (fetchStationsResult.error.httpCode == -900 && allowUseOfflineStations) {
                    logger.d("No connectivity, use offline stations.")
                    val storedStations = offlineStationsStorage.getStoredStations()
                    return if (storedStations.isEmpty()) {
                        StationService.StationsResult.Error
                    } else {
                        // Replaces the whole cache with the stored list and does no forecast
                        // merge.
                        applyFavorites(storedStations)
                        StationService.StationsResult.Success(storedStations)
                    }
                }
                return StationService.StationsResult.Error
            }
            is FetchedResponse.Success -> fetchStationsResult.value
        }
        // Suspends for both forecast calls before returning, so a slow forecast delays this
        // result.
        applyForecasts(fetchedStations)
        return StationService.StationsResult.Success(fetchedStations)
    }

    /**
     * Joins the ids with commas into one query value, so ["12", "34"] becomes "12,34". The result
     * goes straight to the caller and never into the cache.
     */
    override suspend fun fetchStationsFromIds(listIds: List<String>): StationService.LocatedStationResult {
        val fetchStationsResult = safeHttpCaller.call(
            { stationApi.getStationsFromIds(listIds.joinToString(",")) },
            { response -> response.map { it.toModel() } }
        )
        return when (fetchStationsResult) {
            is FetchedResponse.Error -> StationService.LocatedStationResult.Error
            is FetchedResponse.Success -> StationService.LocatedStationResult.Success(fetchStationsResult.value)
        }
    }

    /**
     * Serves the cache whenever it holds any station, whatever box is requested; the box is used
     * only when the cache is empty. The fetch runs after the lock is released because it suspends.
     * The default false applies, so it never falls back to offline stations.
     */
    override suspend fun getOrFetchStations(
        northEastLocation: LatLng,
        southWestLocation: LatLng
    ): StationService.StationsResult {
        synchronized(lock) {
            if (stations.isNotEmpty()) {
                return StationService.StationsResult.Success(stations)
            }
        }
        return fetchStations(northEastLocation, southWestLocation)
    }

    override fun getStationFromId(stationId: String): Station? {
        return synchronized(lock) {
            stations.firstOrNull { station -> station.id == stationId }
        }
    }

    override fun getStations(): List<Station> = synchronized(lock) { stations }

    /**
     * Matches a substring of the name or label, case-insensitively, after unaccented() on both
     * sides. An empty query matches every station, since any string contains the empty string.
     * Example: query ABC matches a station named xabcx.
     */
    override fun searchStation(query: String): List<Station> {
        return synchronized(lock) {
            stations.filter { station ->
                val queryLowerCase = query.unaccented().lowercase()
                val name = station.name.unaccented().lowercase()
                val label = station.label?.unaccented()?.lowercase()
                // A null label counts as no match instead of failing.
                name.contains(queryLowerCase) || label?.contains(queryLowerCase) ?: false
            }
        }
    }

    /**
     * Holds the lock for the whole write, so no update can publish a new list until storage
     * returns.
     */
    override suspend fun storeStations() {
        synchronized(lock) {
            offlineStationsStorage.storeStations(stations)
        }
    }

    override suspend fun updateFavoriteStationLabel(
        stationId: String,
        label: String?
    ): FavoriteStationService.UpdateResult {
        val result = favoriteStationService.updateFavoriteStationLabel(stationId, label)
        // On Success the cache is rebuilt against the current favorite ids; on Error it stays as
        // it was.
        when (result) {
            FavoriteStationService.UpdateResult.Error -> Unit
            FavoriteStationService.UpdateResult.Success -> applyFavorites(stations)
        }
        return result
    }
}
