/*
 * UI state for the unlock-mean screen. Its defaults mean empty text and no selection, and
 * isCtaEnabled is derived from them.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation

import com.welvetor.obbeza.common.model.subscription.UnlockMean

data class SelectUnlockMeanState(
    val inFlight: Boolean = false,
    val pageTitle: String = "",
    val selectedUnlockMean: UnlockMean? = null,
    val address1: String = "",
    val address2: String = "",
    val address3: String = "",
    val zipCode: String = "",
    val city: String = ""
) {
    /**
     * Buying needs street, zip and city set; any other mean is enough alone.
     */
    val isCtaEnabled: Boolean get() = when (selectedUnlockMean) {
        null -> false
        UnlockMean.BUY_OBBEZA_CARD -> address1.isNotBlank() && zipCode.isNotBlank() && city.isNotBlank()
        else -> true
    }
}
