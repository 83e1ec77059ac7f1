/*
 * Loads recent searches by reading the JSON string stored under KEY_RECENT_SEARCH. It decodes that
 * string as a list of RecentSearchDto, choosing each subtype from its "type" field, and maps every
 * entry to a RecentSearch. If no value is stored, it returns an empty list.
 */
package com.welvetor.obbeza.feature.search.usecase

import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.feature.search.model.RecentSearch
import com.welvetor.obbeza.feature.search.storage.dto.RecentSearchDto
import com.welvetor.obbeza.feature.search.storage.dto.toModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import javax.inject.Inject

class GetRecentSearchFromStorage @Inject constructor(
    private val storage: KeyValueStorage,
) {
    suspend operator fun invoke(): List<RecentSearch> {
        val json = storage.getString(KEY_RECENT_SEARCH) ?: return emptyList()

        // These subtype labels must match the ones AddRecentSearchInStorage writes, or stored
        // entries fail to decode.
        val moshi = Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(RecentSearchDto::class.java, SEARCH_TYPE)
                    .withSubtype(RecentSearchDto.Address::class.java, SEARCH_TYPE_ADDRESS)
                    .withSubtype(RecentSearchDto.Station::class.java, SEARCH_TYPE_STATION)
            )
            .build()
        val type = Types.newParameterizedType(List::class.java, RecentSearchDto::class.java)
        // A stored JSON null decodes to null and also gives an empty list; malformed JSON throws
        // instead.
        return moshi.adapter<List<RecentSearchDto>>(type).fromJson(json)?.map { it.toModel() }
            ?: emptyList()
    }
}
