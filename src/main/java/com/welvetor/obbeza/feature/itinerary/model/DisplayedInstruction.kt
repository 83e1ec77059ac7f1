/*
 * Holds one route step ready for display; toDisplayedInstruction builds it and sets enabled from
 * the browsed position.
 */
package com.welvetor.obbeza.feature.itinerary.model

import androidx.annotation.DrawableRes

data class DisplayedInstruction(
    val text: String,
    @DrawableRes val imageIdLight: Int,
    @DrawableRes val imageIdDark: Int,
    val distance: String,
    val enabled: Boolean
)
