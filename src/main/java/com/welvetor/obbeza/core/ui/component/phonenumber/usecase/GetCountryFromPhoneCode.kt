/*
 * Finds the country for a dialling code, rebuilding the whole country list on every call.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.usecase

import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import java.util.Locale
import javax.inject.Inject

class GetCountryFromPhoneCode @Inject constructor(
    private val getAllCountries: GetAllCountries,
) {
    internal operator fun invoke(code: Int): Country? {
        val countries = getAllCountries().filter { it.phoneCountryCode == code }
        return when {
            countries.isEmpty() -> null
            countries.size == 1 -> countries.firstOrNull()
            else -> {
                val countryIso2FromDefaultLocal = Locale.getDefault().country
                countries
                    .firstOrNull { it.iso2 == countryIso2FromDefaultLocal }
                    ?: countries.firstOrNull()
            }
        }
    }
}
