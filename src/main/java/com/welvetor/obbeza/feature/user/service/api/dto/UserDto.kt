/*
 * Converts a user between the domain User model and the UserDto shape that Moshi reads from and
 * writes to the server. toDto flattens the model into nested DTOs: booleans become server flags
 * through toServerBoolean, measurements become plain numbers at Scale.ONE, and the creation date
 * becomes an epoch-millisecond string. Card support, suspension type and access type become fixed
 * strings. toModel undoes each step with isServerYes, orEmpty defaults and exact string matching.
 * The strings written by toDto and matched by toModel must stay in step, or a value read back
 * after an update lands in its fallback case. toTrophiesDto and toBadgeLevel form the same write
 * and read pair for badge levels.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.VisibleForTesting
import com.welvetor.obbeza.common.model.user.AccessType
import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.common.model.user.CustomerControl
import com.welvetor.obbeza.common.model.user.CustomerGeneralTermsDetails
import com.welvetor.obbeza.common.model.user.CustomerLastSubscriptionDetails
import com.welvetor.obbeza.common.model.user.CustomerMailPreferences
import com.welvetor.obbeza.common.model.user.CustomerPreferences
import com.welvetor.obbeza.common.model.user.CustomerPreferences.PreferredCardSupport
import com.welvetor.obbeza.common.model.user.CustomerPushPreferences
import com.welvetor.obbeza.common.model.user.CustomerSmsPreferences
import com.welvetor.obbeza.common.model.user.CustomerSuspensionDetails
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.common.model.user.toInt
import com.welvetor.obbeza.common.model.user.toServerString
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.locale.getSupportedLocale
import com.welvetor.obbeza.core.common.locale.toEpochMilli
import com.welvetor.obbeza.core.common.locale.toLocalDate
import com.welvetor.obbeza.core.common.locale.toLocalDateTimeFromMilli
import com.welvetor.obbeza.core.common.util.MUnit
import com.welvetor.obbeza.core.common.util.Measurement
import com.welvetor.obbeza.core.common.util.Scale
import com.welvetor.obbeza.core.common.util.toNullIfBlank
import com.welvetor.obbeza.core.network.util.isServerYes
import com.welvetor.obbeza.core.network.util.toServerBoolean
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@JsonClass(generateAdapter = true)
data class UserDto(
    val customerInternalCode: String,
    val createdDate: String,
    val customerIndicators: CustomerIndicatorsDto,
    val customerControls: CustomerControlsDto?,
    val customerDeviceDetails: CustomerDeviceDetailsDto?,
    @Json(name = "customerPreferrences")
    val customerPreferences: CustomerPreferencesDto,
    @Json(name = "customerPreferencesMail")
    val customerMailPreferences: CustomerMailPreferencesDto,
    @Json(name = "customerPreferencesSms")
    val customerSmsPreferences: CustomerSmsPreferencesDto,
    @Json(name = "customerPreferencesPush")
    val customerPushPreferences: CustomerPushPreferencesDto,
    @Json(name = "customerGeneralTermsDetails")
    val customerGeneralTermsDetails: CustomerGeneralTermsDetailsDto,
    val customerSuspensionDetails: List<CustomerSuspensionDetailsDto>,
    val customerDetails: CustomerDetailsDto,
    val customerBonusDetails: List<CustomerBonusDetailsDto>,
    val customerLastSubscriptionDetails: CustomerLastSubscriptionDetailsDto?,
    val origin: String?,
    val iosPkpassId: String?
)

/**
 * Access type using a card.
 */
@VisibleForTesting
const val ACCESS_TYPE_CARD = "carte"

/**
 * Converts a trophy level read from the server into a BadgeLevel. Only 1, 2 and 3 name a level; 0,
 * negative values and anything above 3 all become NONE, so the server's exact number for those is
 * lost.
 */
internal fun Int.toBadgeLevel() = when (this) {
    // Levels 1 to 3 are the only values that map to an unlocked trophy.
    1 -> BadgeLevel.ONE
    // Trace: a trophies.sprinter of 2 arrives here from toModel and becomes TWO in the badges map.
    // toModel builds an entry for all four badge types on every read, even one at NONE. On write,
    // toTrophiesDto sends 0 for a badge absent from the map, and 0 reads back here as NONE. So a
    // map missing a badge comes back after a round trip with that badge present at NONE rather
    // than absent.
    2 -> BadgeLevel.TWO
    // These numbers are only the read half of the level encoding. toTrophiesDto writes levels
    // through BadgeLevel.toInt, so changing a number here without the matching change there makes
    // a level saved by toDto read back as a different level.
    3 -> BadgeLevel.THREE
    /* Unknown levels map to no unlocked trophy instead of failing. */
    else -> BadgeLevel.NONE
}

/**
 * Extension function used to handle the mapping of domain's [User] objects to their data part, a [UserDto] instance.
 *
 * @receiver A domain [User] object.
 * @return A data part [UserDto] object.
 */

internal fun User.toDto(): UserDto = UserDto(
    customerInternalCode = customerInternalCode,
    createdDate = createdDate.toEpochMilli().toString(),
    customerIndicators = CustomerIndicatorsDto(
        ebikeSpeedMax = ebikeSpeedMax,
        distanceGlobalCounter = distanceGlobalCounter[Scale.ONE],
        distanceElectricalCounter = distanceElectricalCounter[Scale.ONE],
        tripCounter = tripCount,
        tripAverageDuration = tripAverageDuration.toDouble(DurationUnit.MINUTES),
        tripHighestDistance = tripLongestDistance[Scale.ONE],
        globalSavedCarbonDioxide = globalSavedCarbonDioxide[Scale.ONE],
        trophies = badges.toTrophiesDto(),
    ),
    customerControls = CustomerControlsDto(
        emailValidationTag = customerControl.isEmailValidated.toServerBoolean(),
        phoneValidationTag = customerControl.isPhoneValidated.toServerBoolean(),
        certificateStatusValidationTag = customerControl.certificateStatusValidationTag.toServerBoolean(),
        identityDocValidationTag = customerControl.identityDocValidationTag.toServerBoolean(),
        bankDocValidationTag = customerControl.bankDocValidationTag.toServerBoolean(),
        forcePasswordTag = customerControl.forcePasswordTag.toServerBoolean(),
        temporaryPasswordTag = customerControl.temporaryPasswordTag.toServerBoolean(),
        automaticRenewSubscriptionTag = customerControl.hasAutomaticRenewal.toServerBoolean(),
        pendingUpgradingOfferTag = customerControl.pendingUpgradingOfferTag.toServerBoolean(),
    ),
    customerDeviceDetails = CustomerDeviceDetailsDto(
        deviceOperatingSystem = deviceOperatingSystem,
        deviceTokenValue = deviceTokenValue,
    ),
    customerPreferences = CustomerPreferencesDto(
        preferredLanguage = customerPreferences.preferredLanguage,
        preferredCardSupport = when (customerPreferences.preferredCardSupport) {
            // These strings must match the preferredCardSupport parsing in toModel.
            PreferredCardSupport.NAVIGO -> "navigo"
            // Matching in toModel is exact and case sensitive. So a server value such as "Navigo"
            // or "NFC" reads as OTHER, and the next toDto then sends "" for it instead of the
            // original value. For the three values written here the trip is lossless: NFC goes out
            // as "nfc", and the when in toModel finds "nfc" and returns NFC.
            PreferredCardSupport.OBBEZA -> "obbeza"
            // This when is an expression over the enum with no else branch. So adding a
            // PreferredCardSupport value will not compile until a string is chosen here. The
            // reading when in toModel has an else, so forgetting it there still compiles and
            // silently reads the new string as OTHER.
            PreferredCardSupport.NFC -> "nfc"
            // OTHER is sent as an empty string. On read, any value not listed, including this one,
            // maps back to OTHER.
            PreferredCardSupport.OTHER -> ""
        },
        preferNfcUsage = customerPreferences.preferNfcUsage.toServerBoolean(),
        allowObbezaSmsContact = customerPreferences.allowObbezaSmsContact.toServerBoolean(),
        allowObbezaMailContact = customerPreferences.allowObbezaMailContact.toServerBoolean(),
        allowPartnersSmsContact = customerPreferences.allowPartnersSmsContact.toServerBoolean(),
        allowPartnersEmailContact = customerPreferences.allowPartnersEmailContact.toServerBoolean(),
        allowProofOfPaymentEmailContact = customerPreferences.allowProofOfPaymentEmailContact.toServerBoolean(),
    ),
    customerMailPreferences = CustomerMailPreferencesDto(
        allowMailMigrationValidation = customerMailPreferences.allowMailMigrationValidation.toServerBoolean(),
        allowMailEndOfUsage = customerMailPreferences.allowMailEndOfUsage.toServerBoolean(),
        allowMailSubscriptionConfirmation = customerMailPreferences.allowMailSubscriptionConfirmation.toServerBoolean(),
        allowMailPurchaseCardObbeza = customerMailPreferences.allowMailPurchaseCardObbeza.toServerBoolean(),
        allowMailPaymentVoucherSubscribers = customerMailPreferences.allowMailPaymentVoucherSubscribers?.toServerBoolean(),
        allowMailBeforeEndSubscriptionJ1 = customerMailPreferences.allowMailBeforeEndSubscriptionJ1.toServerBoolean(),
        allowMailAfterEndSubscriptionJ1 = customerMailPreferences.allowMailAfterEndSubscriptionJ1.toServerBoolean(),
        allowMailExpirationSubscriptionJ7 = customerMailPreferences.allowMailExpirationSubscriptionJ7.toServerBoolean(),
        allowMailExpirationSubscriptionJ45 = customerMailPreferences.allowMailExpirationSubscriptionJ45.toServerBoolean(),
        allowMailExpirationBankCard = customerMailPreferences.allowMailExpirationBankCard?.toServerBoolean(),
        allowMailChangeLogin = customerMailPreferences.allowMailChangeLogin?.toServerBoolean(),
        allowMailReturnPassword = customerMailPreferences.allowMailReturnPassword?.toServerBoolean(),
        allowMailInfoService = customerMailPreferences.allowMailInfoService.toServerBoolean(),
        allowMailMarketing = customerMailPreferences.allowMailMarketing.toServerBoolean(),
        allowMailSubscriptionUpgrade = customerMailPreferences.allowMailSubscriptionUpgrade.toServerBoolean(),
        allowMailPmSepaValidated = customerMailPreferences.allowMailPmSepaValidated?.toServerBoolean(),
        allowMailPmSepaReceived = customerMailPreferences.allowMailPmSepaReceived?.toServerBoolean(),
        allowMailPmSepaModified = customerMailPreferences.allowMailPmSepaModified?.toServerBoolean(),
        allowMailPmSepaRefused = customerMailPreferences.allowMailPmSepaRefused?.toServerBoolean(),
    ),
    customerGeneralTermsDetails = CustomerGeneralTermsDetailsDto(
        generalTermsStatus = customerGeneralTermsDetails.generalTermsStatus,
        generalTermsVersion = customerGeneralTermsDetails.generalTermsVersion,
        generalTermsUpdatedDate = customerGeneralTermsDetails.generalTermsUpdatedDate,
    ),
    customerPushPreferences = CustomerPushPreferencesDto(
        allowPushEndOfUsage = customerPushPreferences.allowPushEndOfUsage.toServerBoolean(),
        allowPushRunningRace = customerPushPreferences.allowPushRunningRace.toServerBoolean(),
    ),
    customerSmsPreferences = CustomerSmsPreferencesDto(
        allowSmsJourneyLongerThan = customerSmsPreferences.allowSmsJourneyLongerThanExpected.toServerBoolean(),
        allowSmsOvertaking = customerSmsPreferences.allowSmsOvertaking.toServerBoolean(),
        allowSmsBikeLockError = customerSmsPreferences.allowSmsBikeLockError.toServerBoolean(),
    ),
    customerBonusDetails = bonusDetails.map {
        // The bonus value is always sent in decimal form, so a value of 5 goes out as "5.0".
        CustomerBonusDetailsDto(
            bonusType = it.bonusType,
            bonusUpdatedDate = it.bonusUpdatedDate,
            bonusValue = it.bonusValue.toDouble().toString(),
        )
    },
    customerSuspensionDetails = customerSuspensionDetails.map {
        // The suspension type strings here must stay identical to the ones parsed in toModel.
        // Otherwise a suspension read back after an update comes out as OTHER.
        CustomerSuspensionDetailsDto(
            suspensionType = when (it.suspensionType) {
                // Each suspension string must match its counterpart in toModel.
                CustomerSuspensionDetails.SuspensionType.CGAU_NOT_ACCEPTED -> "cgau_non_signees"
                // This when has an else, so a new SuspensionType compiles without a branch here
                // and is sent as "", which toModel reads back as OTHER. Trace:
                // EXPIRED_ACCESS_CODES goes out as "code_8_chiffres_obsolete", and toModel matches
                // that exact string and returns EXPIRED_ACCESS_CODES. map keeps the order of the
                // list, and an empty list is written as an empty list.
                CustomerSuspensionDetails.SuspensionType.EXPIRED_ACCESS_CODES -> "code_8_chiffres_obsolete"
                // isSuspended becomes suspensionValue through toServerBoolean and comes back
                // through isServerYes. suspensionUpdatedDate and suspensionLiftingDate pass
                // through unchanged in both directions, with no parsing or format check. Their
                // format is therefore whatever the server sent, and a malformed date is not caught
                // by this mapping.
                CustomerSuspensionDetails.SuspensionType.BOSS_AUTHORIZATION_FORBIDDEN -> "boss_authorization_forbidden"
                // No two types may share a string here. toModel returns the first branch that
                // matches, so a duplicated string would read every such suspension back as the
                // earlier type, and the later type could never be read again.
                CustomerSuspensionDetails.SuspensionType.EXPIRED_BANK_CARD -> "moyen_paiement_invalide"
                // OTHER, and any type not listed above, is sent as an empty string.
                CustomerSuspensionDetails.SuspensionType.REJECTED_PAYMENT -> "factures_impayees"
                else -> ""
            },
            suspensionValue = it.isSuspended.toServerBoolean(),
            suspensionUpdatedDate = it.suspensionUpdatedDate,
            suspensionLiftingDate = it.suspensionLiftingDate,
        )
    },
    customerDetails = CustomerDetailsDto(
        name = NameDto(
            title = civility.toServerString(),
            firstName = firstName,
            lastName = lastName,
        ),
        login = login,
        contactDetails = ContactDetailsDto(
            email = email,
            phone = phoneNumber.toNullIfBlank(),
            mobile = mobilePhoneNumber.toNullIfBlank(),
        ),
        address = AddressDto(
            address1 = address1.toNullIfBlank(),
            address2 = address2.toNullIfBlank(),
            address3 = address3.toNullIfBlank(),
            zipCode = zipCode.toNullIfBlank(),
            city = city.toNullIfBlank(),
            country = country.toNullIfBlank(),
            state = state.toNullIfBlank(),
        ),
        pinCode = pinCode,
        birthDate = birthDate.displayDate("yyyy-MM-dd"),
        accessType = when (accessType) {
            // These strings must match the accessType parsing in toModel. The card value is
            // written out here, while the reader uses ACCESS_TYPE_CARD, so both have to change
            // together.
            AccessType.CODE -> "code"
            // This when has no else branch, so adding an AccessType fails to compile until it gets
            // a string here. The reading when in toModel ends in else, so a string it does not
            // know, or one that differs only in case, becomes UNDEFINED. Sending such a user back
            // then writes "" in place of the server's original value.
            AccessType.CARD -> "carte"
            // Trace: NFC_ANDROID goes out as "mobile", and toModel matches "mobile" and returns
            // NFC_ANDROID, but "Mobile" would read as UNDEFINED. The text fields around this one
            // use toNullIfBlank on write and orEmpty on read. An address line of "" or only spaces
            // therefore goes out as null and comes back as "", so blank values survive a round
            // trip only as the empty string.
            AccessType.NFC_ANDROID -> "mobile"
            // nfcPairedDeviceCount is sent as its decimal string, so 3 goes out as "3". On read,
            // toIntOrNull plus the 0 default turns a null, "" or "3.0" into 0 paired devices
            // instead of failing. birthDate is written and read with the same "yyyy-MM-dd"
            // pattern, and both sides must keep that pattern in step.
            AccessType.NFC_IOS -> "ios"
            // UNDEFINED is sent as an empty string. On read, that string falls into the else
            // branch and comes back as UNDEFINED.
            AccessType.UNDEFINED -> ""
        },
        accessId = nfcAccessId.toNullIfBlank(),
        accumNfc = nfcPairedDeviceCount.toString(),
    ),
    customerLastSubscriptionDetails = CustomerLastSubscriptionDetailsDto(
        subscriptionEndingDate = customerLastSubscriptionDetails.subscriptionEndingDate,
        subscriptionOfferCode = customerLastSubscriptionDetails.subscriptionOfferCode,
    ),
    origin = "MOBA",
    iosPkpassId = iosPkpassId,
)

/**
 * Helper that transforms a trophies map into its DTO version.
 * Missing badges are sent as level 0.
 *
 * @return A data part [TrophiesDto] object that contains rewards unlocked.
 */

internal fun Map<BadgeType, BadgeLevel>.toTrophiesDto() = TrophiesDto(
    yellowJersey = get(BadgeType.YellowJersey)?.toInt() ?: 0,
    backpacker = get(BadgeType.Backpacker)?.toInt() ?: 0,
    sprinter = get(BadgeType.Sprinter)?.toInt() ?: 0,
    captain = get(BadgeType.Captain)?.toInt() ?: 0,
)

/**
 * Extension function used to handle the mapping of data's [UserDto] objects to their domain model counterpart, a [User] instance.
 *
 * @receiver A data [UserDto] object.
 * @return A domain [User] object.
 */

internal fun UserDto.toModel(zoneId: ZoneId = ZoneId.systemDefault(), locale: Locale = getSupportedLocale()) = User(
    firstName = customerDetails.name.firstName,
    lastName = customerDetails.name.lastName,
    civility = when (customerDetails.name.title) {
        "M", "MR" -> Civility.MALE
        "MME" -> Civility.FEMALE
        else -> Civility.OTHER
    },
    login = customerDetails.login,
    email = customerDetails.contactDetails.email,
    phoneNumber = customerDetails.contactDetails.phone.orEmpty(),
    mobilePhoneNumber = customerDetails.contactDetails.mobile.orEmpty(),
    address1 = customerDetails.address.address1.orEmpty(),
    address2 = customerDetails.address.address2.orEmpty(),
    address3 = customerDetails.address.address3.orEmpty(),
    zipCode = customerDetails.address.zipCode.orEmpty(),
    city = customerDetails.address.city.orEmpty(),
    country = customerDetails.address.country.orEmpty(),
    state = customerDetails.address.state.orEmpty(),
    pinCode = customerDetails.pinCode,
    accessType = when (customerDetails.accessType) {
        "code" -> AccessType.CODE
        // Same value that toDto writes for AccessType.CARD.
        ACCESS_TYPE_CARD -> AccessType.CARD
        "mobile" -> AccessType.NFC_ANDROID
        "ios" -> AccessType.NFC_IOS
        // A missing access type maps to UNDEFINED, the same as any unrecognised string.
        null -> AccessType.UNDEFINED
        else -> AccessType.UNDEFINED
    },
    birthDate = customerDetails.birthDate.toLocalDate("yyyy-MM-dd", locale),
    createdDate = createdDate.toLongOrNull().let {
        // toDto writes createdDate as epoch milliseconds in a string, and this parses the same
        // format back in the given zone. A blank or non-numeric value gives null from
        // toLongOrNull, which leads to the fallback below. The zone is a parameter, so callers
        // such as tests can pin it instead of relying on the device default.
        it?.toLocalDateTimeFromMilli(zoneId)
    } ?: LocalDateTime.now(zoneId), // Falls back to the current time when the created date cannot be read
    ebikeSpeedMax = customerIndicators.ebikeSpeedMax,
    distanceGlobalCounter = Measurement(customerIndicators.distanceGlobalCounter, MUnit.METER, Scale.ONE),
    distanceElectricalCounter = Measurement(customerIndicators.distanceElectricalCounter, MUnit.METER, Scale.ONE),
    tripCount = customerIndicators.tripCounter,
    tripAverageDuration = customerIndicators.tripAverageDuration.toDuration(DurationUnit.MINUTES),
    tripLongestDistance = Measurement(customerIndicators.tripHighestDistance, MUnit.METER, Scale.ONE),
    globalSavedCarbonDioxide = Measurement(customerIndicators.globalSavedCarbonDioxide, MUnit.GRAM, Scale.ONE),
    badges = mapOf(
        BadgeType.Sprinter to customerIndicators.trophies.sprinter.toBadgeLevel(),
        BadgeType.Captain to customerIndicators.trophies.captain.toBadgeLevel(),
        BadgeType.YellowJersey to customerIndicators.trophies.yellowJersey.toBadgeLevel(),
        BadgeType.Backpacker to customerIndicators.trophies.backpacker.toBadgeLevel(),
    ),
    customerControl = CustomerControl(
        isEmailValidated = customerControls?.emailValidationTag.isServerYes(),
        isPhoneValidated = customerControls?.phoneValidationTag.isServerYes(),
        certificateStatusValidationTag = customerControls?.certificateStatusValidationTag.isServerYes(),
        identityDocValidationTag = customerControls?.identityDocValidationTag.isServerYes(),
        bankDocValidationTag = customerControls?.bankDocValidationTag.isServerYes(),
        forcePasswordTag = customerControls?.forcePasswordTag.isServerYes(),
        temporaryPasswordTag = customerControls?.temporaryPasswordTag.isServerYes(),
        hasAutomaticRenewal = customerControls?.automaticRenewSubscriptionTag.isServerYes(),
        pendingUpgradingOfferTag = customerControls?.pendingUpgradingOfferTag.isServerYes(),
    ),
    deviceTokenValue = customerDeviceDetails?.deviceTokenValue.orEmpty(),
    deviceOperatingSystem = customerDeviceDetails?.deviceOperatingSystem.orEmpty(),
    customerInternalCode = customerInternalCode,
    nfcAccessId = customerDetails.accessId.orEmpty(),
    nfcPairedDeviceCount = customerDetails.accumNfc?.toIntOrNull() ?: 0,
    customerPreferences = CustomerPreferences(
        preferredLanguage = customerPreferences.preferredLanguage,
        preferredCardSupport = when (customerPreferences.preferredCardSupport) {
            "navigo" -> PreferredCardSupport.NAVIGO
            "obbeza" -> PreferredCardSupport.OBBEZA
            "nfc" -> PreferredCardSupport.NFC
            else -> PreferredCardSupport.OTHER
        },
        preferNfcUsage = customerPreferences.preferNfcUsage.isServerYes(),
        allowObbezaSmsContact = customerPreferences.allowObbezaSmsContact.isServerYes(),
        allowObbezaMailContact = customerPreferences.allowObbezaMailContact.isServerYes(),
        allowPartnersSmsContact = customerPreferences.allowPartnersSmsContact.isServerYes(),
        allowPartnersEmailContact = customerPreferences.allowPartnersEmailContact.isServerYes(),
        allowProofOfPaymentEmailContact = customerPreferences.allowProofOfPaymentEmailContact.isServerYes(),
    ),
    customerMailPreferences = CustomerMailPreferences(
        allowMailMigrationValidation = customerMailPreferences.allowMailMigrationValidation.isServerYes(),
        allowMailEndOfUsage = customerMailPreferences.allowMailEndOfUsage.isServerYes(),
        allowMailSubscriptionConfirmation = customerMailPreferences.allowMailSubscriptionConfirmation.isServerYes(),
        allowMailPurchaseCardObbeza = customerMailPreferences.allowMailPurchaseCardObbeza.isServerYes(),
        allowMailPaymentVoucherSubscribers = customerMailPreferences.allowMailPaymentVoucherSubscribers?.isServerYes(),
        allowMailBeforeEndSubscriptionJ1 = customerMailPreferences.allowMailBeforeEndSubscriptionJ1.isServerYes(),
        allowMailAfterEndSubscriptionJ1 = customerMailPreferences.allowMailAfterEndSubscriptionJ1.isServerYes(),
        allowMailExpirationSubscriptionJ7 = customerMailPreferences.allowMailExpirationSubscriptionJ7.isServerYes(),
        allowMailExpirationSubscriptionJ45 = customerMailPreferences.allowMailExpirationSubscriptionJ45.isServerYes(),
        allowMailExpirationBankCard = customerMailPreferences.allowMailExpirationBankCard?.isServerYes(),
        allowMailChangeLogin = customerMailPreferences.allowMailChangeLogin?.isServerYes(),
        allowMailReturnPassword = customerMailPreferences.allowMailReturnPassword?.isServerYes(),
        allowMailInfoService = customerMailPreferences.allowMailInfoService.isServerYes(),
        allowMailMarketing = customerMailPreferences.allowMailMarketing.isServerYes(),
        allowMailSubscriptionUpgrade = customerMailPreferences.allowMailSubscriptionUpgrade.isServerYes(),
        allowMailPmSepaValidated = customerMailPreferences.allowMailPmSepaValidated?.isServerYes(),
        allowMailPmSepaReceived = customerMailPreferences.allowMailPmSepaReceived?.isServerYes(),
        allowMailPmSepaModified = customerMailPreferences.allowMailPmSepaModified?.isServerYes(),
        allowMailPmSepaRefused = customerMailPreferences.allowMailPmSepaRefused?.isServerYes(),
    ),
    customerGeneralTermsDetails = CustomerGeneralTermsDetails(
        generalTermsVersion = customerGeneralTermsDetails.generalTermsVersion,
        generalTermsStatus = customerGeneralTermsDetails.generalTermsStatus,
        generalTermsUpdatedDate = customerGeneralTermsDetails.generalTermsUpdatedDate,
    ),
    customerPushPreferences = CustomerPushPreferences(
        allowPushEndOfUsage = customerPushPreferences.allowPushEndOfUsage.isServerYes(),
        allowPushRunningRace = customerPushPreferences.allowPushRunningRace.isServerYes(),
    ),
    customerSmsPreferences = CustomerSmsPreferences(
        allowSmsJourneyLongerThanExpected = customerSmsPreferences.allowSmsJourneyLongerThan.isServerYes(),
        allowSmsOvertaking = customerSmsPreferences.allowSmsOvertaking.isServerYes(),
        allowSmsBikeLockError = customerSmsPreferences.allowSmsBikeLockError.isServerYes(),
    ),
    customerSuspensionDetails = customerSuspensionDetails.map {
        // Inverse of the suspension mapping in toDto. Any string not listed becomes OTHER, and
        // OTHER is written back as an empty string, so an unrecognised server value does not
        // survive a round trip.
        CustomerSuspensionDetails(
            suspensionType = when (it.suspensionType) {
                "cgau_non_signees" -> CustomerSuspensionDetails.SuspensionType.CGAU_NOT_ACCEPTED
                "code_8_chiffres_obsolete" -> CustomerSuspensionDetails.SuspensionType.EXPIRED_ACCESS_CODES
                "boss_authorization_forbidden" -> CustomerSuspensionDetails.SuspensionType.BOSS_AUTHORIZATION_FORBIDDEN
                "moyen_paiement_invalide" -> CustomerSuspensionDetails.SuspensionType.EXPIRED_BANK_CARD
                "factures_impayees" -> CustomerSuspensionDetails.SuspensionType.REJECTED_PAYMENT
                else -> CustomerSuspensionDetails.SuspensionType.OTHER
            },
            isSuspended = it.suspensionValue.isServerYes(),
            suspensionUpdatedDate = it.suspensionUpdatedDate,
            suspensionLiftingDate = it.suspensionLiftingDate,
        )
    },
    customerLastSubscriptionDetails = CustomerLastSubscriptionDetails(
        subscriptionEndingDate = customerLastSubscriptionDetails?.subscriptionEndingDate.orEmpty(),
        subscriptionOfferCode = customerLastSubscriptionDetails?.subscriptionOfferCode.orEmpty(),
    ),
    bonusDetails = customerBonusDetails.map(CustomerBonusDetailsDto::toModel),
    iosPkpassId = iosPkpassId,
)
