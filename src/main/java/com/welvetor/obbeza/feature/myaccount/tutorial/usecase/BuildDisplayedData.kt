/*
 * Builds the account tutorial screen state from the locally stored user, in a card flavour or an
 * Android NFC flavour chosen by isCardTutorial. ItemsBuilder supplies the image, video link,
 * sections and NFC flag, and these are copied into a PaymentSuccessState nested in the tutorial
 * state.
 */
package com.welvetor.obbeza.feature.myaccount.tutorial.usecase

import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialState
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessState
import com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase.ItemsBuilder
import com.welvetor.obbeza.feature.user.service.UserService
import javax.inject.Inject

class BuildDisplayedData @Inject constructor(
    private val userService: UserService,
    private val itemsBuilder: ItemsBuilder
) {
    operator fun invoke(isCardTutorial: Boolean): AccountTutorialState? {
        // With no local user there is nothing to build, so the caller gets null rather than a
        // half-filled state.
        val user = userService.getLocalUser() ?: return null
        // For example, isCardTutorial = true asks for BOTH_CARDS items and pairs them with the
        // card title and subtitle, while false asks for NFC_ANDROID items and uses the NFC
        // strings.
        val items = itemsBuilder(
            user = user,
            unlockMean = if (isCardTutorial) UnlockMean.BOTH_CARDS else UnlockMean.NFC_ANDROID
        )
        return AccountTutorialState(
            titleStringId = if (isCardTutorial) ResourceIds.string.access_tutorial_card_title else ResourceIds.string.access_tutorial_nfc_title,
            subtitleStringId = if (isCardTutorial) ResourceIds.string.access_tutorial_card_subtitle else ResourceIds.string.access_tutorial_nfc_subtitle,
            paymentSuccessState = PaymentSuccessState(
                imageId = items.imageId,
                imageTitleId = items.imageTitleId,
                tutorialVideoUrl = items.tutorialUrl,
                sections = items.sections,
                showNfcButton = items.isNfc
            )
        )
    }
}
