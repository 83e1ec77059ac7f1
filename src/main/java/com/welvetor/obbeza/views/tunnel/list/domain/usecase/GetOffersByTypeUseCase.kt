/*
 * Loads every offer through GetOffersUseCase and keeps those matching the requested OfferType. It
 * turns each one into an OfferItem using its OfferCategoryId resources, and sends results and
 * failures to the caller's callback.
 */
package com.welvetor.obbeza.views.tunnel.list.domain.usecase

import com.welvetor.obbeza.core.data.offers.OfferCategoryId
import com.welvetor.obbeza.views.tunnel.duration.OfferType
import com.welvetor.obbeza.views.tunnel.list.domain.model.OfferItem

import fr.jalterix.corelibrary.data.offer.Offer

class GetOffersByTypeUseCase {

  interface OnGetResultCallback {
    fun onSuccess(offers: List<OfferItem>)
    fun onFailure(throwable: Throwable)
  }

  fun execute(offerType: OfferType, callback: OnGetResultCallback) {
    GetOffersUseCase().execute(object : GetOffersUseCase.OnGetResultCallback {
      override fun onSuccess(offers: List<Offer>) {
        // PASS keeps offers whose isShort() is true and SUBSCRIPTION keeps the rest, so each offer
        // lands in exactly one type; for example, offers [short, short, long] give two for PASS
        // and one for SUBSCRIPTION.
        val filteredOffers = when (offerType) {
          OfferType.PASS -> offers.filter { it.isShort() }
          OfferType.SUBSCRIPTION -> offers.filter { !it.isShort() }
        }
        val list = mutableListOf<OfferItem>()
        for (offer in filteredOffers) {
          // Offers whose id matches no OfferCategoryId text are dropped without notice, so the
          // result can be shorter than filteredOffers, or empty, while still being reported as
          // success.
          val offerId = OfferCategoryId.values().firstOrNull { it.text == offer.id }
          if (offerId != null) {
            list.add(OfferItem(offerId.titleResId, offerId.descResId, offerId.bulletPtResIds.asList(), offer))
          }
        }
        callback.onSuccess(list)
      }

      override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
      }
    })
  }
}
