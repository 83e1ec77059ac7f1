/*
 * Declares offer access: a suspending fetch by locale, a non-suspending local lookup by id, and
 * suspending get-or-fetch variants.
 */
package com.welvetor.obbeza.feature.offer.service

import com.welvetor.obbeza.common.model.offer.Offer
import java.util.Locale

interface OfferService {

    suspend fun fetchOffers(locale: Locale) : List<Offer>

    fun getLocalOffer(offerId: String) : Offer?

    suspend fun getOrFetchOffer(
        offerId: String,
        locale: Locale,
    ): Offer?

    suspend fun getOrFetchOffers(locale: Locale,): List<Offer>
}
