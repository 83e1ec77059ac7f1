/*
 * Turns geocoding results into two-line search suggestions: street number plus street name, and
 * zip code plus city, dropping any result where either line ends up blank.
 */
package com.welvetor.obbeza.views.tunnel.address.usecase

import com.welvetor.obbeza.views.tunnel.address.data.MapBoxAddressEntity
import com.welvetor.obbeza.views.tunnel.address.data.SearchAddress

/**
 * Use case to build a list of [SearchAddress] based on a list of [MapBoxAddressEntity] .
 */
class BuildSearchAddressesUseCase {

    fun execute(addresses: List<MapBoxAddressEntity>): List<SearchAddress> {
        return addresses.mapNotNull {
            // trim covers a null street name, so number 5 alone yields "5" rather than "5 ".
            val streetName = if (it.streetNumber.isNullOrBlank()) {
                it.streetName.orEmpty()
            } else {
                "${it.streetNumber} ${it.streetName.orEmpty()}".trim()
            }

            val cityName = if (it.zipCode.isNullOrBlank()) {
                it.city.orEmpty()
            } else {
                "${it.zipCode} ${it.city.orEmpty()}".trim()
            }

            // A result with a city but no street is skipped here.
            if (streetName.isNotBlank() && cityName.isNotBlank()) {
                SearchAddress(
                    firstLine = streetName,
                    secondLine = cityName,
                    mapBoxAddress = it
                )
            } else {
                null
            }
        }
    }
}
