/*
 * Stored form of one recent search, which is either a full address or a station identified by an
 * id and a name.
 */
package com.welvetor.obbeza.feature.search.storage.dto

import com.squareup.moshi.JsonClass

sealed class RecentSearchDto {
    @JsonClass(generateAdapter = true)
    data class Address(
        val address: AddressDto
    ) : RecentSearchDto()

    @JsonClass(generateAdapter = true)
    data class Station(
        val id: String,
        val name: String
    ) : RecentSearchDto()
}
