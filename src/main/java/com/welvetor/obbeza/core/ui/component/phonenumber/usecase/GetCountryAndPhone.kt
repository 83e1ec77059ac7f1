/*
 * Turns a stored code#number string back into a country and a local number, and falls back to the
 * default country with an empty number when the separator is missing or no country matches the
 * code.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.usecase

import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.component.phonenumber.util.getDefaultCountry
import javax.inject.Inject

class GetCountryAndPhone @Inject constructor(
    private val getCountryFromFullNumberPhone: GetCountryFromFullNumberPhone
) {
    operator fun invoke(serverPhoneNumber: String): Pair<Country, String> {
        val sepIndex = serverPhoneNumber.indexOf('#')
        return if (sepIndex >= 0) {
            val countryCode = serverPhoneNumber.substring(0, sepIndex)
            val phoneNumber = serverPhoneNumber.subSequence(sepIndex + 1, serverPhoneNumber.length)
            // Leading zeros are dropped: 33#0607080910 gives 607080910 and the lookup string
            // +33607080910.
            val phoneNumberWithoutZero = phoneNumber.trimStart('0').toString()
            val phoneNumberWithoutSeparator = "+" + countryCode + phoneNumberWithoutZero

            val country = getCountryFromFullNumberPhone(phoneNumberWithoutSeparator)

            if (country != null)
                country to phoneNumberWithoutZero
            else
                getDefaultCountry() to ""
        } else {
            getDefaultCountry() to ""
        }
    }
}
