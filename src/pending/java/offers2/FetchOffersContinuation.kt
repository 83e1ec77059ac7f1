/*
 * Suspends on the offer service's fetchOffers with a null argument, returning its result.
 */
package offers2

import com.welvetor.obbeza.feature.offer.service.OfferServiceRemote

class FetchOffersContinuation(private val offerService: OfferServiceRemote) {
    suspend operator fun invoke() = offerService.fetchOffers(null)
}
