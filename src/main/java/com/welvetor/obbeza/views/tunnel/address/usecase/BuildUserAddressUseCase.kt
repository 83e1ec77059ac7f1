/*
 * Builds an Address from form fields, splitting the joined street number and name into lines of at
 * most 38 characters and turning null zip code, city and country into empty strings.
 */
package com.welvetor.obbeza.views.tunnel.address.usecase

import fr.jalterix.corelibrary.data.user.Address

/**
 * Use case to build a [Address] based on a list of fields entered by an user.
 */
class BuildUserAddressUseCase {

    companion object {
        const val ADDRESS_FIELD_MAX_LENGTH = 38
    }

    fun execute(
            streetNumber: String?,
            streetName: String?,
            zipCode: String?,
            city: String?,
            country: String?,
            additionalAddress: String?
    ): Address {

        val fullStreetName = if (streetNumber.isNullOrBlank()) {
            streetName
        } else {
            "$streetNumber ${streetName.orEmpty()}"
        }

        // Only chunks 0 and 1 are stored: an 80-character street gives two 38-character lines and
        // its last 4 characters are lost.
        val chunkedAddress = fullStreetName
                ?.trim()
                ?.chunked(ADDRESS_FIELD_MAX_LENGTH)

        return Address().apply {
            this.address1 = chunkedAddress?.getOrNull(0)
            this.address2 = chunkedAddress?.getOrNull(1)
            this.address3 = additionalAddress?.take(ADDRESS_FIELD_MAX_LENGTH)
            this.zipCode = zipCode.orEmpty()
            this.city = city.orEmpty()
            this.country = country.orEmpty()
        }
    }
}
