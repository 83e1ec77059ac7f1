/*
 * Holds an offer's display-ready texts, electric bike flag and drawable resource id.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.model

import androidx.annotation.DrawableRes

data class DisplayedOffer(
    val id: String,
    val title: String,
    val description: String,
    val showElectricBike: Boolean,
    val priceSentence: String,
    @DrawableRes val imageId: Int
)
