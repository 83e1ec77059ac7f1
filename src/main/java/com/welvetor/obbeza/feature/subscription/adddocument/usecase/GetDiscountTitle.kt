/*
 * Maps a DiscountType to the string resource id shown as the discount title.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase

import androidx.annotation.StringRes
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.core.ui.R
import javax.inject.Inject

class GetDiscountTitle @Inject constructor() {

    @StringRes
    operator fun invoke(discountType: DiscountType) = when (discountType) {
        DiscountType.YOUNG -> R.string.offer_list_long_offer_price_young_title
        DiscountType.SENIOR -> R.string.offer_list_long_offer_price_senior_title
        DiscountType.SOLIDARITY -> R.string.offer_list_long_offer_price_solidarity_title
        // STANDARD has no title of its own, so it maps to an empty-string resource instead of a
        // nullable id; the when has no else, so it must cover every DiscountType.
        DiscountType.STANDARD -> R.string.empty_string
    }
}
