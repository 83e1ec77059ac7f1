/*
 * Suspends on the offer service's getOrFetchOffer with both arguments null, returning its result.
 */
package offers2

import com.welvetor.obbeza.feature.offer.service.OfferServiceRemote

class FetchOfferContinuation(private val offerService: OfferServiceRemote) {
    suspend operator fun invoke() = offerService.getOrFetchOffer(null, null)
}
