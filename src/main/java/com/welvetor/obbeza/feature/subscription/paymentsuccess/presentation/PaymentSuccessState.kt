/*
 * Holds everything the payment-success screen displays, with a default for each field so callers
 * can set only what differs; showTutorialButton is derived from tutorialVideoUrl.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase.ItemsBuilder

data class PaymentSuccessState(
    val topTitle: String = "",
    @param:DrawableRes val imageId: Int = R.drawable.photo_code,
    @param:StringRes val imageTitleId: Int = R.string.empty_string,
    val tutorialVideoUrl: String? = null,
    val sections: List<ItemsBuilder.Section> = emptyList(),
    val showNfcButton: Boolean = false,
    @param:StringRes val ctaTextId: Int = R.string.i_discover_obbeza
) {
    /**
     * Null or blank gives false, e.g. "  " is blank so false; any other text gives true. Declared
     * in the class body, it is left out of equals and recomputed on copy().
     */
    val showTutorialButton: Boolean = (tutorialVideoUrl?.isBlank() ?: true).not()
}
