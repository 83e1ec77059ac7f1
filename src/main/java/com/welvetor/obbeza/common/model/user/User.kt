/*
 * Holds a customer's profile, statistics, preferences and account details as one immutable record.
 * The display name and temporary-password flag are computed once per instance, while bonus totals
 * and the preferred phone number are recomputed on every read.
 */
package com.welvetor.obbeza.common.model.user

import com.welvetor.obbeza.core.common.util.Measurement
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Year
import kotlin.time.Duration

const val KEY_NOTIFICATION_FAVORITE_STATIONS = "notificationFavoriteStations"

data class User(
    val firstName: String,
    val lastName: String,
    val civility: Civility,
    val login: String,
    val email: String,
    val phoneNumber: String,
    val mobilePhoneNumber: String,
    val address1: String,
    val address2: String,
    val address3: String,
    val zipCode: String,
    val city: String,
    val country: String,
    val state: String,
    val accessType: AccessType,
    val pinCode: String,
    val birthDate: LocalDate,
    val createdDate: LocalDateTime,
    val ebikeSpeedMax: Double,
    val distanceGlobalCounter: Measurement,
    val distanceElectricalCounter: Measurement,
    val tripCount: Int,
    val tripAverageDuration: Duration,
    val tripLongestDistance: Measurement,
    val globalSavedCarbonDioxide: Measurement,
    val badges: Map<BadgeType, BadgeLevel>,
    val customerControl: CustomerControl,
    val deviceTokenValue: String,
    val deviceOperatingSystem: String,
    val customerInternalCode: String,
    val nfcAccessId: String,
    val nfcPairedDeviceCount: Int,
    val customerPreferences: CustomerPreferences,
    val customerMailPreferences: CustomerMailPreferences,
    val customerSmsPreferences: CustomerSmsPreferences,
    val customerPushPreferences: CustomerPushPreferences,
    val customerGeneralTermsDetails: CustomerGeneralTermsDetails,
    val customerSuspensionDetails: List<CustomerSuspensionDetails>,
    val customerLastSubscriptionDetails: CustomerLastSubscriptionDetails,
    val bonusDetails: List<CustomerBonusDetails>,
    val iosPkpassId: String?,
) {

    // Joined with one space even when either part is empty, so an empty first name gives a leading
    // space.
    val displayedFirstAndLastName: String = "$firstName $lastName"

    val isPasswordTemporary: Boolean = customerControl.temporaryPasswordTag

    // Returns 0 for an empty list; bonus values 5 and 3 give 8.
    val bonusTotal: Int
        get() = bonusDetails.sumOf {
            it.bonusValue
        }

    // Sums bonuses whose type does not mention the current year
    val deprecatedBonusTotal: Int
        get() {
            // Read from the system clock on each access, so the same instance can give a different
            // result once the year changes.
            val currentYear = Year.now().value.toString()
            return bonusDetails.sumOf {
                // A null bonusType makes the safe call yield null, which is not equal to false, so
                // such bonuses count as 0; values 5 (type without the year) and 3 (type with it)
                // give 5.
                if (it.bonusType?.contains(currentYear) == false) it.bonusValue else 0
            }
        }

    val firstValidPhoneNumber: String?
        get() {
            // The mobile number is preferred, whitespace-only values count as missing, and null
            // means both are blank.
            if (mobilePhoneNumber.isNotBlank()) return mobilePhoneNumber
            if (phoneNumber.isNotBlank()) return phoneNumber
            return null
        }

}
