/*
 * Turns an offer's plans into price options, one per sub-offer and payment frequency. execute
 * picks the sub-offers from each plan's originalName, and createPriceOptions expands that plan's
 * periodic payments into options with formatted prices.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation.usecase

import com.welvetor.obbeza.views.tunnel.details.presentation.model.PaymentFrequency
import com.welvetor.obbeza.views.tunnel.details.presentation.model.PriceOption
import com.welvetor.obbeza.views.tunnel.details.presentation.model.PriceSubOffer
import fr.jalterix.corelibrary.data.offer.Offer
import fr.jalterix.corelibrary.data.offer.PeriodicPaymentType
import fr.jalterix.corelibrary.data.offer.Plan

class GetPriceOptionsForOfferUseCase {

    private fun createPriceOptions(
        subOffer: PriceSubOffer,
        plan: Plan
    ): List<PriceOption> {
        val result = mutableListOf<PriceOption>()
        for (e in plan.periodicPayments) {
            // A null payment type, or a price that formats to null, skips that entry instead of
            // adding an option.
            val paymentFrequency = when (e.key) {
                PeriodicPaymentType.monthly -> PaymentFrequency.MONTHLY
                PeriodicPaymentType.yearly -> PaymentFrequency.YEARLY
                null -> continue
            }
            val price = FormatPriceUseCase().execute(e.value.price) ?: continue
            result.add(PriceOption(subOffer, paymentFrequency, price, plan))
        }
        return result
    }

    fun execute(offer: Offer): List<PriceOption> {
        val options = mutableListOf<PriceOption>()
        // Null plans give an empty list, and a plan whose name contains none of the three
        // substrings adds nothing. The checks run in order, so the first match wins.
        offer.plans?.forEach { plan ->
            when {
                plan.originalName.contains("normale") ->
                    options.addAll(createPriceOptions(PriceSubOffer.DEFAULT, plan))
                // One plan whose name contains "jeune" feeds both the young and senior sub-offers,
                // so both get identical prices.
                plan.originalName.contains("jeune") -> {
                    options.addAll(createPriceOptions(PriceSubOffer.YOUNG, plan))
                    options.addAll(createPriceOptions(PriceSubOffer.SENIOR, plan))
                }
                plan.originalName.contains("solidarite") ->
                    options.addAll(createPriceOptions(PriceSubOffer.SOLIDARITY, plan))
            }
        }
        return options
    }
}
