/*
 * Works with libphonenumber example numbers and international strings for a Country. Mobile
 * example numbers, formatted internationally and stripped of their calling code, are turned into
 * input masks. Validation parses "+"-prefixed numbers.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.util

import android.telephony.PhoneNumberUtils
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import java.util.Locale

/**
 * Digits and other non-separators become maskNumber, and spaces or dashes stay. For example, a
 * hypothetical example "+33 6 12 34 56 78", once "+33" is removed, becomes " O OO OO OO OO". An
 * empty example gives an empty mask.
 */
fun buildMaskFromCountry(country: Country, maskNumber: Char = 'O') = getInternationalExampleWithoutPhoneCode(country).map {
    if (PhoneNumberUtils.isNonSeparator(it)) maskNumber else it
}.joinToString("")

fun getExampleNumber(country: Country, format: PhoneNumberFormat): String {
    val util = PhoneNumberUtil.getInstance()
    // Returns "" when libphonenumber has no mobile example for the region.
    val example = util.getExampleNumberForType(country.iso2.uppercase(Locale.ROOT), PhoneNumberUtil.PhoneNumberType.MOBILE)
        ?: return ""
    return util.format(example, format)
}

fun getInternationalExampleWithoutPhoneCode(country: Country): String {
    val example = getExampleNumber(country, PhoneNumberFormat.INTERNATIONAL)
    return getPhoneNumberWithoutCode(country.phoneCountryCode, example)
}

fun buildFullPhoneNumber(phoneCountryCode: Int, localPhoneNumber: String) = "+$phoneCountryCode$localPhoneNumber"

fun getPhoneNumberWithoutCode(phoneCountryCode: Int, phoneNumber: String) = phoneNumber.replace("+$phoneCountryCode", "")

fun validatePhoneNumber(internationalNumber: String): Boolean {
    // Strings of six characters or fewer are rejected before parsing.
    if (internationalNumber.length <= 6) return false
    val util = PhoneNumberUtil.getInstance()
    return try {
        // With a null default region, only numbers starting with "+" parse; anything else throws
        // NumberParseException, which is mapped to false.
        val phoneNumber = util.parse(internationalNumber, null)
        util.isValidNumber(phoneNumber)
    } catch (e: NumberParseException) {
        false
    }
}
