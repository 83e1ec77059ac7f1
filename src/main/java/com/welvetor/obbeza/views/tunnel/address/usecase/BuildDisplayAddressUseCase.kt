/*
 * Formats a nullable Address as one display line from its non-blank parts in the order address1,
 * address2, zip code, city, country; a null address gives null.
 */
package com.welvetor.obbeza.views.tunnel.address.usecase

import fr.jalterix.corelibrary.data.user.Address
import java.util.Locale

class BuildDisplayAddressUseCase {

    fun execute(address: Address?): String? {
        return address?.let {
            buildString {
                if (!it.address1.isNullOrBlank()) {
                    append(it.address1)
                }
                if (!it.address2.isNullOrBlank()) {
                    append(" ${it.address2}")
                }
                if (!it.zipCode.isNullOrBlank()) {
                    append(", ${it.zipCode}")
                }
                if (!it.city.isNullOrBlank()) {
                    append(" ${it.city}")
                }

                // Only the France country code is swapped for its name in the default locale;
                // other codes appear as stored.
                val country = if (it.country == Locale.FRANCE.country) {
                    Locale.FRANCE.displayCountry
                } else {
                    it.country
                }

                if (!country.isNullOrBlank()) {
                    append(", $country")
                }
            }.trim()
        }
    }
}
