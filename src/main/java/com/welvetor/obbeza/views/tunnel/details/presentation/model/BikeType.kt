/*
 * Each bike kind bundles a drawable resource and a color resource, exposed read-only through icon
 * and color for the views that draw it.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.welvetor.obbeza.R

/**
 *  Model representing the type of bikes a user can have
 */
enum class BikeType(
    @DrawableRes private val iconRes: Int,
    @ColorRes private val colorRes: Int
) {

    CLASSIC(R.drawable.ic_bike_classic, R.color.green_fern),
    ELECTRIC(R.drawable.ic_bike_electric, R.color.blue_tradewind);

    val icon: Int
        get() = iconRes

    val color: Int
        get() = colorRes

}
