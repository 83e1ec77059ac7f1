/*
 * Keeps one in-memory offer list that fetches fill and lookups read. fetchOffers requests the
 * locale's language from the API, maps the DTOs with toOffers, and on success replaces the cache.
 * Any other response returns an empty list and leaves the cache unchanged. getLocalOffer only
 * searches the cache, while getOrFetchOffer goes through getOrFetchOffers.
 */
package com.welvetor.obbeza.feature.offer.service

import androidx.annotation.VisibleForTesting
import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.feature.offer.service.api.OfferApi
import com.welvetor.obbeza.feature.offer.service.api.dto.OfferDto
import com.welvetor.obbeza.feature.offer.service.api.dto.toModel
import java.util.Locale
import javax.inject.Inject

class OfferServiceRemote @Inject constructor(
    private val safeHttpCaller: SafeHttpCaller,
    private val offerApi: OfferApi,
) : OfferService {

    // Locks on the Boolean companion object, which is shared by all instances
    private val lock = Boolean
    /**
     * Starts empty, and every read and write of it goes through synchronized(lock).
     */
    private var cachedOffers = listOf<Offer>()


    override suspend fun fetchOffers(locale: Locale): List<Offer> =
        when (val response = safeHttpCaller.call(
            { offerApi.getOffers(locale.language) },
            { it.toOffers() },
        )) {
            is FetchedResponse.Success -> response.value
                .also { offers ->
                    synchronized(lock) {
                        cachedOffers = offers
                    }
                }
            else -> listOf()
        }

    override fun getLocalOffer(offerId: String): Offer? =
        synchronized(lock) {
            cachedOffers.find { it.id == offerId }
        }


    override suspend fun getOrFetchOffer(
        offerId: String,
        locale: Locale,
    ): Offer? =
        getOrFetchOffers(locale).find { it.id == offerId }

    override suspend fun getOrFetchOffers(locale: Locale): List<Offer> {
        synchronized(lock) {
            // An empty list counts as not loaded, so if the server returned no offers, each call
            // fetches again.
            if (cachedOffers.isNotEmpty()) return cachedOffers
        }

        // The fetch runs outside the lock, since a suspending call cannot be made inside a
        // synchronized block.
        return fetchOffers(locale)
    }

    @VisibleForTesting
    internal fun setCachedOffersForTesting(offers: List<Offer>) {
        synchronized(lock) { cachedOffers = offers }
    }
}



/**
 * Maps the offers the server sent to the app's model.
 */
private fun List<OfferDto>.toOffers(): List<Offer> = map { it.toModel() }
