package com.welvetor.obbeza.feature.offer.offerdetail.presentation

import com.welvetor.obbeza.feature.offer.presentation.model.OfferDetail

/**
 * The defaults describe the screen before loading: nothing in flight, no offer yet and no upgrade
 * offered.
 */
data class OfferDetailState(
    val inFlight: Boolean = false,
    val offerDetail: OfferDetail? = null,
    val canUpgrade: Boolean = false,
)
