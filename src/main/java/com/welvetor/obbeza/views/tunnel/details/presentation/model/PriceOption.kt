/*
 * Pairs one sub-offer and payment frequency with its display price and backing Plan.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation.model

import fr.jalterix.corelibrary.data.offer.Plan

data class PriceOption(val priceSubOffer: PriceSubOffer, val paymentFrequency: PaymentFrequency, val price: String, val plan: Plan)
