/*
 * Wraps the Mapbox Search SDK in suspend functions for forward search, reverse geocoding and
 * resolving a chosen suggestion into a full address. Each call creates a SEARCH_BOX engine and
 * turns its callback into a coroutine result with suspendCoroutine. SDK suggestions and results
 * are then mapped to the app's AddressSuggestion and Address models. searchAddress stores the raw
 * suggestions it receives, and selectAddress looks ids up in that stored list, so selectAddress
 * needs a prior searchAddress on the same instance. SDK onError callbacks become Error results
 * instead of thrown exceptions.
 */
package com.welvetor.obbeza.feature.search.service

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.search.ApiType
import com.mapbox.search.QueryType
import com.mapbox.search.ResponseInfo
import com.mapbox.search.ReverseGeoOptions
import com.mapbox.search.SearchCallback
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.SearchOptions
import com.mapbox.search.SearchSelectionCallback
import com.mapbox.search.SearchSuggestionsCallback
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchResultType
import com.mapbox.search.result.SearchSuggestion
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.AddressSuggestion
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.feature.gps.service.GpsService
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Injected with a GpsService, whose current location can replace the caller's proximity point, and
 * a Logger that records raw suggestion lists.
 */
class SearchAddressServiceImpl @Inject constructor(
    private val gpsService: GpsService,
    private val logger: Logger
) : SearchAddressService {

    /**
     * Corner coordinates of the fixed bounding box applied when searchAddress is called with
     * withLimitBoundary set to true.
     */
    companion object {
        const val LIMIT_NORTH_WEST_BOUND_LONG = 1.898879
        const val LIMIT_NORTH_WEST_BOUND_LAT = 48.572554
        const val LIMIT_SOUTH_EAST_BOUND_LONG = 2.662193
        const val LIMIT_SOUTH_EAST_BOUND_LAT = 49.055460
    }

    // Guards writes to the cached suggestions
    private val lock = Boolean
    /**
     * Latest raw suggestion list from searchAddress, kept because selectAddress needs the SDK
     * SearchSuggestion objects and callers only get back ids.
     */
    private var suggestions: List<SearchSuggestion> = emptyList()

    override suspend fun searchAddress(
        query: String,
        withLimitBoundary: Boolean,
        proximity: LatLng?,
        limit: Int,
        searchOnlyAddress: Boolean
    ): SearchAddressService.SuggestionsResult {
        val searchEngine = SearchEngine.createSearchEngine(
            ApiType.SEARCH_BOX,
            SearchEngineSettings(),
        )

        // A proximity bias is applied only when the caller passes a proximity. If it does, the
        // live GPS location wins when one is known, otherwise the passed value is used. A null
        // proximity means no bias even when GPS has a fix.
        val startPointProximity = proximity?.let {
            val currentProximity = gpsService.location.value ?: it
            Point.fromLngLat(currentProximity.longitude, currentProximity.latitude)
        }

        // Without the boundary flag the box is null, so results are not restricted to an area.
        val boundaryBox = if (withLimitBoundary) {
            BoundingBox.fromPoints(
                Point.fromLngLat(
                    LIMIT_NORTH_WEST_BOUND_LONG, LIMIT_NORTH_WEST_BOUND_LAT
                ),
                Point.fromLngLat(LIMIT_SOUTH_EAST_BOUND_LONG, LIMIT_SOUTH_EAST_BOUND_LAT)
            )
        } else {
            null
        }

        val options = SearchOptions(
            proximity = startPointProximity,
            boundingBox = boundaryBox,
            limit = limit,
            types = if (searchOnlyAddress) {
                listOf(QueryType.ADDRESS)
            } else {
                listOf(QueryType.ADDRESS, QueryType.POI)
            },
        )

        // Suspends until the engine calls back, and each callback path resumes the continuation
        // exactly once.
        return suspendCoroutine { continuation ->
            searchEngine.search(
                query,
                options,
                object : SearchSuggestionsCallback {
                    override fun onError(e: Exception) {
                        continuation.resume(
                            SearchAddressService.SuggestionsResult.Error
                        )
                    }

                    override fun onSuggestions(
                        suggestions: List<SearchSuggestion>,
                        responseInfo: ResponseInfo
                    ) {
                        logger.i(suggestions.toString())
                        // The cache is overwritten rather than merged, so ids from earlier
                        // searches stop resolving in selectAddress.
                        synchronized(lock) {
                            this@SearchAddressServiceImpl.suggestions = suggestions
                        }

                        continuation.resume(
                            SearchAddressService.SuggestionsResult.Success(
                                suggestions.map { it.toAddressSuggestion() }
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Reverse-geocodes one coordinate by asking for a single nearest result.
     */
    override suspend fun searchAddressFromCoordinate(latLng: LatLng): SearchAddressService.AddressResult {
        val searchEngine = SearchEngine.createSearchEngine(
            ApiType.SEARCH_BOX,
            SearchEngineSettings()
        )

        return suspendCoroutine { continuation ->
            searchEngine.search(
                ReverseGeoOptions(
                    center = Point.fromLngLat(latLng.longitude, latLng.latitude),
                    limit = 1,
                ),
                object : SearchCallback {
                    override fun onError(e: Exception) {
                        continuation.resume(SearchAddressService.AddressResult.Error)
                    }

                    override fun onResults(
                        results: List<SearchResult>,
                        responseInfo: ResponseInfo
                    ) {
                        // An empty result list is reported as Error, the same as a failed request.
                        val first = results.firstOrNull()
                        continuation.resume(
                            if (first == null) {
                                SearchAddressService.AddressResult.Error
                            } else {
                                SearchAddressService.AddressResult.Success(first.toAddress())
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * Turns a suggestion id into a full Address by letting the engine resolve the cached
     * SearchSuggestion.
     */
    override suspend fun selectAddress(addressSuggestionId: String): SearchAddressService.AddressResult {
        val searchEngine = SearchEngine.createSearchEngine(
            ApiType.SEARCH_BOX,
            SearchEngineSettings(),
        )

        // An id missing from the cache returns Error at once, without a network call.
        val suggestion =
            suggestions.firstOrNull { it.id == addressSuggestionId } ?: return SearchAddressService.AddressResult.Error

        return suspendCoroutine { continuation ->
            searchEngine.select(
                suggestion,
                object : SearchSelectionCallback {
                    override fun onError(e: Exception) {

                        continuation.resume(
                            SearchAddressService.AddressResult.Error
                        )
                    }

                    // Getting further suggestions instead of a final result is treated as a
                    // failure, since only a concrete address is useful here.
                    override fun onSuggestions(
                        suggestions: List<SearchSuggestion>,
                        responseInfo: ResponseInfo
                    ) {
                        continuation.resume(
                            SearchAddressService.AddressResult.Error
                        )
                    }

                    override fun onResult(
                        suggestion: SearchSuggestion,
                        result: SearchResult,
                        responseInfo: ResponseInfo
                    ) {
                        continuation.resume(
                            SearchAddressService.AddressResult.Success(
                                result.toAddress()
                            )
                        )
                    }

                    // When the selection resolves to several results, only the first becomes the
                    // returned Address.
                    override fun onResults(
                        suggestion: SearchSuggestion,
                        results: List<SearchResult>,
                        responseInfo: ResponseInfo
                    ) {
                        continuation.resume(
                            SearchAddressService.AddressResult.Success(
                                results.first().toAddress()
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * The title is the name up to its first comma, e.g. "Gare Centrale, Quai 3" becomes "Gare
     * Centrale".
     */
    private fun SearchSuggestion.toAddressSuggestion(): AddressSuggestion {
        val title = name
            .split(',')
            .firstOrNull() ?: ""

        // The subtitle is place then postcode, e.g. "Lyon 69001". When both are null it is an
        // empty string.
        val address = "${this.address?.place ?: ""} ${this.address?.postcode ?: ""}".trim()

        return AddressSuggestion(
            id = id,
            title = title,
            subtitle = address,
        )
    }

    /**
     * Builds an Address whose title is the raw name and whose subtitle depends on whether the SDK
     * typed the result as an address. Structured fields are copied as nullable values from the SDK
     * address, and coordinates come from the result point.
     */
    private fun SearchResult.toAddress(): Address {
        val title = name
        var address = "${this.address?.houseNumber ?: ""} ${this.address?.street ?: ""}".trim()

        val place = "${this.address?.place ?: ""} ${this.address?.postcode ?: ""}".trim()

        // For a non-address result such as a POI, the subtitle is street line plus place, e.g. "12
        // Rue Haute Lyon 69001". For an ADDRESS result the name already holds the street, so the
        // subtitle is just "Lyon 69001".
        if (!types.contains(SearchResultType.ADDRESS)) {
            address = "$address $place"
        } else {
            address = place
        }

        return Address(
            title = title,
            subtitle = address,
            streetNumber = this.address?.houseNumber,
            streetName = this.address?.street,
            zipCode = this.address?.postcode,
            city = this.address?.place,
            country = this.address?.country,
            coordinates = LatLng(coordinate.latitude(), coordinate.longitude()),
        )
    }
}
