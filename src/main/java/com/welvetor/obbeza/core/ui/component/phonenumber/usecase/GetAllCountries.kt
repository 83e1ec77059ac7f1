/*
 * Builds the country picker list from the locales the runtime offers, keeping one entry per ISO3
 * country code, with its ISO2 code, its display name in the default locale and the dialling code
 * from getPhoneCodeFromCountryCode, sorted by name.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.usecase

import android.text.TextUtils
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.component.phonenumber.util.getPhoneCodeFromCountryCode
import java.util.Locale
import java.util.MissingResourceException
import javax.inject.Inject

class GetAllCountries @Inject constructor() {
    internal operator fun invoke(): List<Country> {
        val result = mutableListOf<Country>()
        val locales: Array<Locale> = Locale.getAvailableLocales()
        val existingCountries = mutableSetOf<String>()
        for (locale in locales) {
            val displayCountry: String = locale.displayCountry
            // Stays empty when the lookup throws, so the check below drops that locale.
            var iSO3Country: String = ""
            try {
                iSO3Country = locale.isO3Country
            } catch (e: MissingResourceException) {
                // Some locales have no ISO3 country code; ignoring them.
            }
            // Many locales share one region, such as several languages for one country, so the set
            // keeps only the first locale seen per code and skips blank or all-digit codes.
            if (iSO3Country.isNotBlank() &&
                !TextUtils.isDigitsOnly(iSO3Country) &&
                !existingCountries.any { it == iSO3Country }
            ) {
                existingCountries.add(iSO3Country)
                val country = locale.country
                result.add(
                    Country(
                        iso2 = country,
                        name = displayCountry,
                        phoneCountryCode = getPhoneCodeFromCountryCode(locale.country)
                    )
                )
            }
        }
        // The sort uses plain String order, so case and character codes decide the order rather
        // than a locale-aware collator.
        return result.sortedBy { it.name }
    }
}
