/*
 * Sorts fetched offers into short-term, long-term and upgrade lists for offer selection. A
 * non-null upgrade type empties the short and long lists, so only upgrade targets can be returned.
 * Without one, the upgrade list is empty. Offers flagged isOther never appear in any list.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.usecase

import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.common.model.offer.OfferType
import javax.inject.Inject

class FilterOffers @Inject constructor() {

  // Long-term offer ids that are left out of the regular long-term list
  private val excludedOfferIds = arrayOf(
    "V1_OFFRE_LD_V_PLUS_TARIF_NORMAL_Y",
    "V1_OFFRE_LD_V_PLUS_TARIF_REDUIT_M",
    "V1_OFFRE_LD_V_PLUS_TARIF_REDUIT_Y",
    "V1_OFFRE_LD_V_PLUS_TARIF_SOCIAL_M",
    "V1_OFFRE_LD_V_PLUS_TARIF_SOCIAL_Y",
    "V1_OFFRE_LD_V_MAX_TARIF_NORMAL_Y",
    "V1_OFFRE_LD_V_MAX_TARIF_REDUIT_M",
    "V1_OFFRE_LD_V_MAX_TARIF_REDUIT_Y",
    "V1_OFFRE_LD_V_MAX_TARIF_SOCIAL_M",
    "V1_OFFRE_LD_V_MAX_TARIF_SOCIAL_Y",
  )

  operator fun invoke(
    offers: List<Offer>,
    currentOfferTypeIfUpgrade: OfferType?
  ): Result {
    val isUpgrade = currentOfferTypeIfUpgrade != null
    val shortOffers = offers.filter { it.isShortTerm && !it.isOther && !isUpgrade }
    val longOffers = offers.filter {
      // The excluded ids are dropped only here, so the two monthly normal-rate ids used for
      // upgrades still reach the long list.
      !it.isShortTerm && !it.isOther && !isUpgrade && !excludedOfferIds.contains(it.id)
    }
    val upgradeOffers = if (currentOfferTypeIfUpgrade != null) {
      val offerVPLus = offers
        .firstOrNull { it.id == "V1_OFFRE_LD_V_PLUS_TARIF_NORMAL_M" && !it.isOther && !it.isShortTerm }
      val offerVMax = offers
        .firstOrNull { it.id == "V1_OFFRE_LD_V_MAX_TARIF_NORMAL_M" && !it.isOther && !it.isShortTerm }

      // A current LD_V_LIBRE offer gets up to two targets, V_PLUS then V_MAX. LD_V_PLUS gets only
      // V_MAX. Any other type gives an empty list, and so does a target missing from the fetched
      // offers.
      if (currentOfferTypeIfUpgrade == OfferType.LD_V_LIBRE) listOfNotNull(
        offerVPLus, offerVMax
      )
      else if (currentOfferTypeIfUpgrade == OfferType.LD_V_PLUS && offerVMax != null) listOf(offerVMax)
      else emptyList()
    } else emptyList()
    return Result(shortOffers, longOffers, upgradeOffers)
  }

  data class Result(
    val shortOffers: List<Offer>,
    val longOffers: List<Offer>,
    val upgradeOffers: List<Offer>
  )
}
