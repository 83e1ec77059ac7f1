/*
 * Builds the data for the account screen by fetching the user, the subscription and the payment
 * cards in turn, and gives up with null if any fetch fails. Profile fields and notification
 * preferences are copied from the user, and one stored flag is read from key-value storage. A
 * branch on the user's access type sets the icon, labels, warning and button flags of the unlock
 * section, starting from defaults that the UNDEFINED type keeps. The offer and payment sections
 * are delegated to the injected builders, and everything is returned in one Result.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.usecase

import com.welvetor.obbeza.common.model.user.AccessType
import com.welvetor.obbeza.common.model.user.CustomerPreferences
import com.welvetor.obbeza.common.model.user.CustomerSuspensionDetails
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.card.service.CardService
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedMyOfferData
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedPaymentMean
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedUnlockData
import com.welvetor.obbeza.feature.myaccount.myaccount.model.UploadedPreferences
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import com.welvetor.obbeza.feature.user.service.UserService
import java.util.Locale
import javax.inject.Inject

class GetUserDataAndPreferences @Inject constructor(
    private val userService: UserService,
    private val subscriptionService: SubscriptionService,
    private val cardService: CardService,
    private val dataStore: KeyValueStorage,
    private val locale: Locale,
    private val nfcAvailability: NfcAvailability,
    private val buildMyOfferDisplayedData: BuildMyOfferDisplayedData,
    private val buildPaymentMeanDisplayedData: BuildPaymentMeanDisplayedData,
) {
    /**
     * Everything the account screen needs, produced only when all three fetches succeed.
     */
    data class Result(
        val userName: String,
        val login: String,
        val email: String,
        val preferences: UploadedPreferences,
        val notificationFavoriteStations: Boolean,
        val displayedUnlockData: DisplayedUnlockData,
        val displayedMyOfferData: DisplayedMyOfferData,
        val displayedPaymentMean: DisplayedPaymentMean
    )

    /**
     * Returns null on a user error, a technical subscription error or a card error; the fetches
     * run one after another, so an early failure skips the later calls.
     */
    suspend operator fun invoke(): Result? {
        val user = when (val response = userService.fetchUser()) {
            is FetchedResponse.Error -> return null
            is FetchedResponse.Success -> response.value
        }

        val subscription =
            when (val result = subscriptionService.fetchSubscription(locale)) {
                SubscriptionService.SubscriptionResult.TechnicalError -> return null
                // Having no subscription is not a failure: it becomes null, and every
                // subscription-derived flag below then reads false.
                SubscriptionService.SubscriptionResult.None -> null
                is SubscriptionService.SubscriptionResult.Present -> result.subscription
            }
        val cards = when (val result = cardService.getCards()) {
            CardService.Result.Error -> return null
            is CardService.Result.Success -> result.cards
        }

        val userName = user.displayedFirstAndLastName
        val login = user.login
        val email = user.email
        /**
         * Argument order matches the UploadedPreferences constructor: two mail flags, two push
         * flags, then automatic renewal.
         */
        val uploadedPreferences = UploadedPreferences(
            user.customerMailPreferences.allowMailEndOfUsage,
            user.customerMailPreferences.allowMailMarketing,
            user.customerPushPreferences.allowPushRunningRace,
            user.customerPushPreferences.allowPushEndOfUsage,
            user.customerControl.hasAutomaticRenewal
        )

        /**
         * Read from local storage rather than from the user record, under a fixed key.
         */
        val notificationFavoriteStations =
            dataStore.getBoolean("notificationFavoriteStations")

        /**
         * A null subscription makes both duration flags false.
         */
        val hasLongDurationSubscription = subscription?.isLong ?: false
        val hasShortDurationSubscription = subscription?.isShort ?: false
        val hasSubscription = subscription != null

        /**
         * The defaults below apply unchanged to UNDEFINED and are overwritten only by the branch
         * matching the access type.
         */
        var code = false

        var nfcVisualIcon = R.drawable.navigo_card
        var nfcId = ""
        var showBlueIcon = false
        var isAndroidNfc = false

        var nfcAvailable = false
        var showNfcButton = false
        var warningMessage: Int? = null
        var isExpired = false
        var tutorialTarget = DisplayedUnlockData.TutorialTarget.CARD
        var seeTutorial = R.string.see_tutorial

        when (user.accessType) {
            AccessType.UNDEFINED -> Unit

            AccessType.CARD -> {
                // Because of short-circuiting, the NFC adapter is checked only when a subscription
                // exists.
                nfcAvailable = hasSubscription && nfcAvailability()
            }

            AccessType.CODE -> {
                val isNFC =
                    user.customerPreferences.preferredCardSupport == CustomerPreferences.PreferredCardSupport.NFC
                // True when any suspension entry is active and of type EXPIRED_ACCESS_CODES; an
                // empty list gives false.
                val isNFCSuspended =
                    user.customerSuspensionDetails.any {
                        it.isSuspended && it.suspensionType == CustomerSuspensionDetails.SuspensionType.EXPIRED_ACCESS_CODES
                    }
                isExpired = isNFCSuspended
                nfcVisualIcon = if (isNFCSuspended) {
                    R.drawable.code_red
                } else {
                    R.drawable.code
                }
                // Example: a long subscription, preferred support NFC and no suspension give code
                // false, showNfcButton true, tutorial target NFC with active_nfc, the activation
                // warning, nfcAvailable false and showBlueIcon true.
                code = hasLongDurationSubscription && !isNFC
                nfcId = user.nfcAccessId
                showNfcButton = isNFCSuspended || hasLongDurationSubscription || isNFC
                tutorialTarget = if (!isNFCSuspended && isNFC) {
                    DisplayedUnlockData.TutorialTarget.NFC
                } else {
                    DisplayedUnlockData.TutorialTarget.CARD
                }
                // Derived from tutorialTarget, so it must be computed after it.
                seeTutorial = if (tutorialTarget == DisplayedUnlockData.TutorialTarget.NFC) {
                    R.string.active_nfc
                } else {
                    R.string.see_tutorial
                }
                // A suspension suppresses the activation warning even for a long subscription.
                warningMessage = if (hasLongDurationSubscription && !isNFCSuspended) {
                    R.string.access_code_activation_warning
                } else {
                    null
                }
                nfcAvailable = hasSubscription && !isNFC && nfcAvailability()
                showBlueIcon = hasSubscription && isNFC
            }

            AccessType.NFC_ANDROID, AccessType.NFC_IOS -> {
                isAndroidNfc = user.accessType == AccessType.NFC_ANDROID
                nfcVisualIcon = if (isAndroidNfc) R.drawable.nfc_rounded_blue else R.drawable.apple_card
                // Only the iOS variant gets a warning; its text depends on whether the
                // subscription is short, and no subscription picks the navigo text.
                warningMessage = if (!isAndroidNfc) {
                    if (hasShortDurationSubscription)
                        R.string.access_card_change_to_nfc_warning
                    else
                        R.string.access_card_change_to_navigo_warning
                } else {
                    null
                }
                // For NFC_ANDROID the device check is skipped and the flag stays false.
                nfcAvailable = !isAndroidNfc && nfcAvailability()
            }
        }

        /**
         * Chooses the access label; for CARD it follows the preferred card support, with OTHER and
         * OBBEZA sharing one label.
         */
        val accessCode = when (user.accessType) {
            AccessType.UNDEFINED,
            AccessType.CODE -> R.string.access_card_code_label

            AccessType.CARD -> when (user.customerPreferences.preferredCardSupport) {
                CustomerPreferences.PreferredCardSupport.OTHER,
                CustomerPreferences.PreferredCardSupport.OBBEZA -> R.string.card_obbeza

                CustomerPreferences.PreferredCardSupport.NFC -> R.string.nfc_phone
                CustomerPreferences.PreferredCardSupport.NAVIGO -> R.string.card_navigo
            }

            AccessType.NFC_ANDROID -> R.string.nfc_phone
            AccessType.NFC_IOS -> R.string.apple_wallet
        }

        // Long subscription whose holder is not shown the NFC button
        val longWithoutNfcButton = hasLongDurationSubscription && !showNfcButton

        /**
         * Arguments are positional, so their order must match the DisplayedUnlockData constructor;
         * the final flag is always false here.
         */
        val displayedUnlockData = DisplayedUnlockData(
            hasSubscription,
            code,
            nfcAvailable,
            warningMessage,
            nfcVisualIcon,
            isAndroidNfc,
            showBlueIcon,
            accessCode,
            nfcId,
            longWithoutNfcButton,
            showNfcButton,
            tutorialTarget,
            isExpired,
            seeTutorial,
            false,
        )

        /**
         * A null subscription is passed through to the offer builder.
         */
        val displayedMyOfferData = buildMyOfferDisplayedData(subscription)
        val displayedPaymentMean = buildPaymentMeanDisplayedData(cards)

        return Result(
            userName = userName,
            login = login,
            email = email,
            preferences = uploadedPreferences,
            notificationFavoriteStations = notificationFavoriteStations,
            displayedUnlockData = displayedUnlockData,
            displayedMyOfferData = displayedMyOfferData,
            displayedPaymentMean = displayedPaymentMean,
        )
    }
}
