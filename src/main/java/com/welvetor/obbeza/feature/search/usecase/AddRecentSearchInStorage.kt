package com.welvetor.obbeza.feature.search.usecase

import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.feature.search.model.RecentSearch
import com.welvetor.obbeza.feature.search.storage.dto.RecentSearchDto
import com.welvetor.obbeza.feature.search.storage.dto.toDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import javax.inject.Inject

class AddRecentSearchInStorage @Inject constructor(
    private val getRecentSearchFromStorage: GetRecentSearchFromStorage,
    private val storage: KeyValueStorage,
) {
    /**
     * Moves the search to the front and drops any older entry for the same search. With 10 entries
     * stored, a new search pushes out the oldest; a repeated one keeps 10.
     */
    suspend operator fun invoke(search: RecentSearch) {
        val recentSearchFromStorage = getRecentSearchFromStorage()
            .toMutableList()

        recentSearchFromStorage.removeAll { search.isSameSearch(it) }
        recentSearchFromStorage.add(index = 0, element = search)

        // Only the most recent searches are kept
        val dtos = recentSearchFromStorage.toList()
            .take(10)
            .map { it.toDto() }

        // The subtypes and labels must match those in GetRecentSearchFromStorage, or saved lists
        // will not parse back.
        val moshi = Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(RecentSearchDto::class.java, SEARCH_TYPE)
                    .withSubtype(RecentSearchDto.Address::class.java, SEARCH_TYPE_ADDRESS)
                    .withSubtype(RecentSearchDto.Station::class.java, SEARCH_TYPE_STATION)
            )
            .build()
        val type = Types.newParameterizedType(List::class.java, RecentSearchDto::class.java)
        val adapter = moshi.adapter<List<RecentSearchDto>>(type)
        val json = adapter.toJson(dtos)

        // Replaces the whole stored list under one key.
        storage.storeString(KEY_RECENT_SEARCH, json)
    }
}
