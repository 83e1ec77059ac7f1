/*
 * Lists the price sub-offers, where each audience-specific one carries a detail string resource
 * and DEFAULT carries none, so descResId is nullable.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation.model

import androidx.annotation.StringRes
import com.welvetor.obbeza.R

enum class PriceSubOffer(@StringRes val descResId: Int?) {
    DEFAULT(null),
    YOUNG(R.string.offer_list_long_offer_price_young_detail),
    SENIOR(R.string.offer_list_long_offer_price_senior_detail),
    SOLIDARITY(R.string.offer_list_long_offer_price_solidarity_detail)
}
