/*
 * Holds a station's icon drawable, name and status text for display.
 */
package com.welvetor.obbeza.feature.home.model

import androidx.annotation.DrawableRes

data class DisplayedFavoriteStationInDialog(
    @DrawableRes val iconResId: Int,
    val name: String,
    val status: String,
)
