/*
 * Builds the list of offers the current session may upgrade to. It first requests the allowed
 * offer ids, and only once they arrive does it fetch the full offer list. It then filters that
 * list by those ids and converts the survivors into display items. Either request failing reaches
 * the caller as onFailure with a fixed message.
 */
package com.welvetor.obbeza.views.upgrade.usecase

import com.welvetor.obbeza.core.data.DataManager
import com.welvetor.obbeza.core.data.WSManager
import com.welvetor.obbeza.core.data.offers.OfferManager
import com.welvetor.obbeza.views.tunnel.list.domain.model.OfferItem
import com.welvetor.obbeza.views.tunnel.list.domain.usecase.GetOffersUseCase
import fr.jalterix.corelibrary.data.offer.Offer
import fr.jalterix.corelibrary.utils.AppError
import fr.jalterix.wslibrary.core.webService.ApiListener

class GetOffersToUpgradeUseCase {

    fun execute(callback: GetOffersToUpgradeUseCase.OnGetResultCallback) {
        // The session is built from whatever access token DataManager holds at the moment of the
        // call.
        WSManager.getWsLib().getSession(DataManager.getInstance().accessToken).getOfferUpgradeList(object : ApiListener.OnGetOfferUpgradeListListener {
            // The error details and the invalid-token flag are dropped, so the caller only learns
            // that the id request failed.
            override fun onGetException(listener: ApiListener.OnGetExceptionListener?, appError: AppError?, isInvalidToken: Boolean) {
                callback.onFailure(Throwable("Cannot retrieve offer upgrade list"))
            }

            override fun onGetOfferUpgradeList(listener: ApiListener.OnGetOfferUpgradeListListener?, offersId: ArrayList<String>?) {
                GetOffersUseCase().execute(object : GetOffersUseCase.OnGetResultCallback {
                    override fun onFailure(throwable: Throwable) {
                        callback.onFailure(Throwable("Cannot retrieve offer list"))
                    }

                    override fun onSuccess(offers: List<Offer>) {
                        val formattedOffers = filterAllowedOffers(offers, offersId)
                        callback.onSuccess(formattedOffers)
                    }
                })
            }
        })
    }

    /**
     * Keeps the offers whose id appears in allowedOffersId, in the order of the offer list. For
     * example, offers A(1), B(2), C(3) with ids [3, 1] give items for A then C. A null id list
     * gives an empty result. Title, description and bullet points for each item come from
     * OfferManager.
     */
    internal fun filterAllowedOffers(offers: List<Offer>, allowedOffersId: List<String>?): List<OfferItem> {
        return if (allowedOffersId == null) {
            emptyList()
        } else {
            offers
                    .filter { offer -> allowedOffersId.contains(offer.id) }
                    .map { offer ->
                        val manager = OfferManager(offer)
                        OfferItem(
                                manager.titleResId,
                                manager.descriptionResId,
                                OfferManager(offer).bulletPoint.asList(),
                                offer
                        )
                    }
        }
    }

    interface OnGetResultCallback {
        fun onFailure(throwable: Throwable)
        fun onSuccess(offers: List<OfferItem>)
    }

}
