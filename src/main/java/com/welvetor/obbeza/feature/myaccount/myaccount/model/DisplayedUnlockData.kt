/*
 * Immutable snapshot of what to show for unlocking: visibility flags for blocks and buttons,
 * Android string and drawable resource ids, a tutorial target and the code digits held as text.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * warningMessageId is the only nullable field, so null there is the one way to carry no warning
 * message; every other field must be given a value.
 */
data class DisplayedUnlockData(
    val showMainBlock: Boolean,
    val showLostCardBlock: Boolean,
    val showSwitchToNfcBlock: Boolean,
    @StringRes val warningMessageId: Int?,
    @DrawableRes val iconId: Int,
    val showSynchronizeNfcOrLostPhoneBlock: Boolean,
    val showUseObbezaOrNavigoCardBlock: Boolean,
    @StringRes val accessCardNameId: Int,
    val codeDigits: String,
    val showChangeUnlockMeanButton: Boolean,
    val showTutorialButton: Boolean,
    val tutorialTarget: TutorialTarget,
    val showTutorialButtonAsWarning: Boolean,
    val tutorialButtonTextId: Int,
    val showActivateNfcInnerBlock: Boolean
) {

    enum class TutorialTarget {
        CARD,
        NFC
    }

}
