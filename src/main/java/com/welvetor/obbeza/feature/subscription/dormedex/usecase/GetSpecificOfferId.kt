/*
 * Maps an offer type, discount type and payment rate to a fixed offer ID string through nested
 * when branches, with no lookups or shared state. Short-duration types and LD_V_LIBRE return one
 * ID whatever the discount and payment rate. LD_V_PLUS and LD_V_MAX pick an ID by both. OTHER is
 * the only case that logs and yields an empty string.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.usecase

import com.welvetor.obbeza.common.model.offer.OfferType
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.feature.offer.presentation.model.PaymentRate
import javax.inject.Inject

class GetSpecificOfferId @Inject constructor(
    private val logger: Logger
) {
    /**
     * Get the specific offer ID corresponding to the given offer type, discount type
     * and payment rate.
     */
    operator fun invoke(offerType: OfferType, discountType: DiscountType, paymentRate: PaymentRate): String {
        // Every branch returns directly, so a new OfferType, DiscountType or PaymentRate case
        // needs its own branch here.
        when (offerType) {
            // SHORT DURATION
            OfferType.SD_TICKET_V ->
                return "V1_OFFRE_CD_PRATIQUE"
            OfferType.SD_PASS_24_CLASSIC ->
                return "V1_OFFRE_CD_DECOUVERTE"
            OfferType.SD_PASS_24_ELECTRIC ->
                return "V1_OFFRE_CD_JOURNEE"
            OfferType.SD_PASS_3_DAYS ->
                return "V1_OFFRE_CD_PASS_7_JOURS"

            // LONG DURATION
            OfferType.LD_V_LIBRE ->
                return "V1_OFFRE_LD_V_LIBRE"
            // For example, LD_V_PLUS with SENIOR and YEARLY reaches the YOUNG/SENIOR branch and
            // returns V1_OFFRE_LD_V_PLUS_TARIF_REDUIT_Y.
            OfferType.LD_V_PLUS -> when (discountType) {
                DiscountType.STANDARD -> when (paymentRate) {
                    PaymentRate.MONTHLY -> return "V1_OFFRE_LD_V_PLUS_TARIF_NORMAL_M"
                    PaymentRate.YEARLY -> return "V1_OFFRE_LD_V_PLUS_TARIF_NORMAL_Y"
                }
                // YOUNG and SENIOR share the same IDs, so the result cannot tell these two
                // discount types apart.
                DiscountType.YOUNG,
                DiscountType.SENIOR -> when (paymentRate) {
                    PaymentRate.MONTHLY -> return "V1_OFFRE_LD_V_PLUS_TARIF_REDUIT_M"
                    PaymentRate.YEARLY -> return "V1_OFFRE_LD_V_PLUS_TARIF_REDUIT_Y"
                }
                DiscountType.SOLIDARITY -> when (paymentRate) {
                    PaymentRate.MONTHLY -> return "V1_OFFRE_LD_V_PLUS_TARIF_SOCIAL_M"
                    PaymentRate.YEARLY -> return "V1_OFFRE_LD_V_PLUS_TARIF_SOCIAL_Y"
                }
            }
            // Same layout as the LD_V_PLUS table; only the ID prefix differs.
            OfferType.LD_V_MAX -> when (discountType) {
                DiscountType.STANDARD -> when (paymentRate) {
                    PaymentRate.MONTHLY -> return "V1_OFFRE_LD_V_MAX_TARIF_NORMAL_M"
                    PaymentRate.YEARLY -> return "V1_OFFRE_LD_V_MAX_TARIF_NORMAL_Y"
                }
                DiscountType.YOUNG,
                DiscountType.SENIOR -> when (paymentRate) {
                    PaymentRate.MONTHLY -> return "V1_OFFRE_LD_V_MAX_TARIF_REDUIT_M"
                    PaymentRate.YEARLY -> return "V1_OFFRE_LD_V_MAX_TARIF_REDUIT_Y"
                }
                DiscountType.SOLIDARITY -> when (paymentRate) {
                    PaymentRate.MONTHLY -> return "V1_OFFRE_LD_V_MAX_TARIF_SOCIAL_M"
                    PaymentRate.YEARLY -> return "V1_OFFRE_LD_V_MAX_TARIF_SOCIAL_Y"
                }
            }
            // Returns an empty ID instead of throwing, so the log line is the only trace of the
            // unknown type.
            OfferType.OTHER -> {
                logger.e("Unknown offer type: $offerType")
                return ""
            }
        }
    }
}
