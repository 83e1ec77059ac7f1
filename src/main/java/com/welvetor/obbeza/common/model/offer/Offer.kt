/*
 * Holds one offer's pricing and payment data, with flags derived from its offer type each time
 * they are read.
 */
package com.welvetor.obbeza.common.model.offer

data class Offer(
    val id: String,
    val title: String,
    val offerType: OfferType,
    val price: Double,
    val isShortTerm: Boolean,
    val isRenewalAllowed: Boolean,
    val mechanicalPrices: List<OfferPrice>,
    val electricalPrices: List<OfferPrice>,
    val subscriptionFee: Double? = null,
    val minuteBonus: Int? = null,
    val paymentData: OfferPayment? = null,
) {
    val isOther: Boolean
        get() = offerType == OfferType.OTHER

    /**
     * True for every type except LD_V_PLUS and SD_PASS_24_CLASSIC, so OTHER counts as allowed.
     */
    val allowElectricBike: Boolean
        get() = offerType !in listOf(
            OfferType.LD_V_PLUS,
            OfferType.SD_PASS_24_CLASSIC,
        )
}
