package com.welvetor.obbeza.feature.search.service

import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.AddressSuggestion
import com.welvetor.obbeza.common.model.LatLng

/**
 * This service retrieves address suggestion from user input.
 */
interface SearchAddressService {
    /**
     * Returns address suggestions matching the input query.
     * @param query The input query to search address.
     * @param withLimitBoundary If true, only results within the configured boundary are returned.
     * @param proximity The coordinate used as proximity to sort the results.
     * @param limit The max number of suggestions to return.
     * @param searchOnlyAddress set to true if you want search address only.
     * @return Result contain a list of suggestion if success, an error otherwise.
     */
    suspend fun searchAddress(
        query: String,
        withLimitBoundary: Boolean,
        proximity: LatLng? = null,
        limit: Int,
        searchOnlyAddress: Boolean,
    ): SuggestionsResult

    /**
     * Return the address from a coordinate.
     * @param latLng The coordinate to search address.
     * @return [AddressResult.Success] if the address was found, [AddressResult.Error] otherwise.
     */
    suspend fun searchAddressFromCoordinate(latLng: LatLng): AddressResult

    /**
     * Return the related address from the input [addressSuggestionId] if it exists.
     * @param addressSuggestionId an id contained in a [AddressSuggestion] retrieved from [searchAddress] call.
     * @return [AddressResult.Success] if the related address was found, [AddressResult.Error] otherwise.
     */
    suspend fun selectAddress(addressSuggestionId: String): AddressResult

    /**
     * Sealed interface to group different search address results.
     */
    sealed interface SuggestionsResult {
        /**
         * The list may be empty, so "no matches" and a failed search are told apart by type, not
         * by list size.
         */
        data class Success(
            val suggestions: List<AddressSuggestion>,
        ) : SuggestionsResult

        /**
         * Carries no cause; as a data object every failure is the same instance, so callers match
         * it with is or ==.
         */
        data object Error : SuggestionsResult
    }

    /**
     * Single-address outcome shared by searchAddressFromCoordinate and selectAddress.
     */
    sealed interface AddressResult {
        data class Success(
            val address: Address,
        ) : AddressResult

        /**
         * Like SuggestionsResult.Error, holds no detail about why no address was returned.
         */
        data object Error : AddressResult
    }
}
