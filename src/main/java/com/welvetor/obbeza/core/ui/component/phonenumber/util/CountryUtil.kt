/*
 * Builds a Country for the device's default locale, and derives a country's calling code through
 * libphonenumber and its flag emoji from its two ISO letters.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.util

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import java.util.Locale

fun getDefaultCountry(): Country {
    val locale = Locale.getDefault()

    // displayCountry is localized to the default display locale, so the name is not necessarily
    // English.
    val countryEn = locale.displayCountry
    val countryCode = locale.country

    return Country(countryCode, countryEn, getPhoneCodeFromCountryCode(locale.country))
}

// Shifts each ISO letter to its regional indicator symbol
val Country.emojiFlag: String
    get() = iso2.uppercase().map { char ->
        val unicode = char.toString().codePointAt(0) + 127397
        String(Character.toChars(unicode))
    }.joinToString("")

/**
 * For an unknown or empty region, libphonenumber returns 0 instead of throwing.
 */
fun getPhoneCodeFromCountryCode(countryCode: String) = PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode)
