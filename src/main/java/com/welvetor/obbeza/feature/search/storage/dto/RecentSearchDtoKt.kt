/*
 * Maps recent searches between the domain model and their stored DTO form field by field, turning
 * the address and its coordinates into the matching storage types. The two functions mirror each
 * other, so an address or station passed through toDto and then toModel carries the same field
 * values back.
 */
@file:JvmName("RecentSearchDtoKt")

package com.welvetor.obbeza.feature.search.storage.dto

import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.feature.search.model.RecentSearch

/**
 * This when has no else branch, so it must cover every RecentSearch case, and a new case there
 * stops this from compiling until it is mapped.
 */
fun RecentSearch.toDto(): RecentSearchDto = when (this) {
    is RecentSearch.Address -> RecentSearchDto.Address(
        address = AddressDto(
            title = address.title,
            subtitle = address.subtitle,
            streetNumber = address.streetNumber,
            streetName = address.streetName,
            zipCode = address.zipCode,
            city = address.city,
            country = address.country,
            coordinates = AddressDto.LatLngDto(
                latitude = address.coordinates.latitude,
                longitude = address.coordinates.longitude
            )
        )
    )
    is RecentSearch.Station -> RecentSearchDto.Station(
        id = id,
        name = name
    )
}

/**
 * Nullable street fields pass through unchanged, so an address stored without a zip code loads
 * with zipCode null.
 */
fun RecentSearchDto.toModel(): RecentSearch = when (this) {
    is RecentSearchDto.Address -> RecentSearch.Address(
        address = Address(
            title = address.title,
            subtitle = address.subtitle,
            streetNumber = address.streetNumber,
            streetName = address.streetName,
            zipCode = address.zipCode,
            city = address.city,
            country = address.country,
            coordinates = LatLng(
                latitude = address.coordinates.latitude,
                longitude = address.coordinates.longitude
            )
        )
    )
    is RecentSearchDto.Station -> RecentSearch.Station(
        id = id,
        name = name
    )
}
