/*
 * Immutable data class grouping the text, drawable resource id, offer type, item lists, optional
 * fee and bonus, and boolean flags needed to render one offer.
 */
package com.welvetor.obbeza.feature.offer.presentation.model

import androidx.annotation.DrawableRes
import com.welvetor.obbeza.common.model.offer.OfferType

data class OfferDetail(
    val pageTitle: String,
    val title: String,
    @DrawableRes val imageId: Int,
    val offerType: OfferType,
    val discountTitle: String,
    val mechanicalItems: List<String>,
    val electricalItems: List<String>,
    val subscriptionFee: String?,
    val minuteBonus: Int?,
    val showBikeCount: Boolean,
    val showDiscountPanel: Boolean,
    val showCommitmentSentence: Boolean,
    val mechanicalElectricalExclusivity: MechanicalElectricalExclusivity,
) {
    /**
     * Plain three-constant enum with no attached logic; OfferDetail stores one value per instance.
     */
    enum class MechanicalElectricalExclusivity {
        OR,
        MECA_NOT_INCLUDED,
        NONE,
    }
}
