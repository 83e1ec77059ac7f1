/*
 * Resolves a country from a full international number by extracting its dialling code and matching
 * that code against the country list, returning null for null input or an unparsable number.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.usecase

import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import javax.inject.Inject

class GetCountryFromFullNumberPhone @Inject constructor(
    private val extractPhoneCountryCode: ExtractPhoneCountryCode,
    private val getCountryFromPhoneCode: GetCountryFromPhoneCode,
) {
    internal operator fun invoke(internationalNumber: String?): Country? {
        val phoneCode = internationalNumber?.let { extractPhoneCountryCode(it) }
        return if (phoneCode != null) {
            getCountryFromPhoneCode(phoneCode)
        } else {
            null
        }
    }
}
