/*
 * Maps offer IDs to a discount type by exact string match: the four SOCIAL offer IDs give
 * SOLIDARITY, the four REDUIT IDs give YOUNG, and the four NORMAL IDs give STANDARD.
 */
package com.welvetor.obbeza.feature.offer.usecase

import com.welvetor.obbeza.common.model.subscription.DiscountType
import javax.inject.Inject

class GetDiscountType @Inject constructor() {
    operator fun invoke(offerId: String): DiscountType {
        // Matching is exact and case-sensitive, so any other ID, including an empty one, reaches
        // the else branch and yields STANDARD instead of failing.
        return when (offerId) {
            "V1_OFFRE_LD_V_PLUS_TARIF_SOCIAL_M",
            "V1_OFFRE_LD_V_PLUS_TARIF_SOCIAL_Y",
            "V1_OFFRE_LD_V_MAX_TARIF_SOCIAL_M",
            "V1_OFFRE_LD_V_MAX_TARIF_SOCIAL_Y",
                -> DiscountType.SOLIDARITY

            "V1_OFFRE_LD_V_PLUS_TARIF_NORMAL_M",
            "V1_OFFRE_LD_V_PLUS_TARIF_NORMAL_Y",
            "V1_OFFRE_LD_V_MAX_TARIF_NORMAL_M",
            "V1_OFFRE_LD_V_MAX_TARIF_NORMAL_Y",
                -> DiscountType.STANDARD

            "V1_OFFRE_LD_V_PLUS_TARIF_REDUIT_M",
            "V1_OFFRE_LD_V_PLUS_TARIF_REDUIT_Y",
            "V1_OFFRE_LD_V_MAX_TARIF_REDUIT_M",
            "V1_OFFRE_LD_V_MAX_TARIF_REDUIT_Y",
                -> DiscountType.YOUNG

            else -> DiscountType.STANDARD
        }
    }
}
