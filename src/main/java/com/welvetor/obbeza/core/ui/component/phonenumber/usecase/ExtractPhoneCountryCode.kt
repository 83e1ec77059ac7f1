package com.welvetor.obbeza.core.ui.component.phonenumber.usecase

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import javax.inject.Inject

class ExtractPhoneCountryCode @Inject constructor() {
    /**
     * Extract phone country code from a international phone number
     *
     * @param internationalNumber The string is preferably formatted like +330607080910.
     * @return The country code. @Null if we failed to extract one
     */
    internal operator fun invoke(internationalNumber: String): Int? {
        val phoneUtils: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            // With an empty default region, parsing succeeds only when the string carries its own
            // leading '+' code; a national number throws and yields null.
            val num: Phonenumber.PhoneNumber = phoneUtils.parse(internationalNumber, "")
            return num.countryCode
        } catch (e: NumberParseException) {
            return null
        }
    }
}
