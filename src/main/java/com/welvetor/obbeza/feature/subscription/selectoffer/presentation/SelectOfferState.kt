/*
 * Immutable UI state for offer selection: a title, a loading flag and three offer groups, all
 * empty by default.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation

import com.welvetor.obbeza.feature.subscription.selectoffer.model.DisplayedOffer

data class SelectOfferState(
  val title: String = "",
  val inFlight: Boolean = false,
  val shortOffers: List<DisplayedOffer> = emptyList(),
  val longOffers: List<DisplayedOffer> = emptyList(),
  val upgradeOffers: List<DisplayedOffer> = emptyList(),
)
