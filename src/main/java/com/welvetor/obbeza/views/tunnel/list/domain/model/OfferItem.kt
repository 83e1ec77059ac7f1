/*
 * Bundles an offer with resource IDs for its title, optional description and bullet points.
 */
package com.welvetor.obbeza.views.tunnel.list.domain.model

import fr.jalterix.corelibrary.data.offer.Offer

data class OfferItem(
  val title: Int,
  val desc: Int?,
  val bulletPoints: List<Int>,
  val offer: Offer
)
