/*
 * Turns an offer type into list view states: it starts at Loading and then moves to Error, NoOffer
 * or Data. A null type sets Error at once, while results from the use case callback are published
 * with postValue, which may be called off the main thread.
 */
package com.welvetor.obbeza.views.tunnel.list.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welvetor.obbeza.R
import com.welvetor.obbeza.views.tunnel.duration.OfferType
import com.welvetor.obbeza.views.tunnel.list.IOfferListContract
import com.welvetor.obbeza.views.tunnel.list.domain.model.OfferItem
import com.welvetor.obbeza.views.tunnel.list.domain.usecase.GetOffersByTypeUseCase
import com.welvetor.obbeza.views.tunnel.list.presentation.model.OfferListViewState

class OfferListViewModel :
    ViewModel(),
    IOfferListContract.ViewModel {

    /**
     * Starting at Loading means the first observer shows the spinner before any result arrives.
     */
    override val viewState: MutableLiveData<OfferListViewState> = MutableLiveData(OfferListViewState.Loading)

    override fun setOfferType(offerType: OfferType?) {
        if (offerType == null) {
            // Set directly with value, which requires the main thread and updates observers at
            // once.
            viewState.value = OfferListViewState.Error(R.string.technical_error_favorite_msg)
        } else {
            GetOffersByTypeUseCase().execute(
                offerType,
                object : GetOffersByTypeUseCase.OnGetResultCallback {

                    override fun onFailure(throwable: Throwable) {
                        // Every failure maps to the same message as a missing type, and the
                        // throwable itself is not shown.
                        viewState.postValue(OfferListViewState.Error(R.string.technical_error_favorite_msg))
                    }

                    override fun onSuccess(offers: List<OfferItem>) {
                        // An empty result becomes NoOffer instead of Data with an empty list, so
                        // the screen shows the no-offer text.
                        if (offers.isEmpty()) {
                            viewState.postValue(OfferListViewState.NoOffer)
                        } else {
                            viewState.postValue(OfferListViewState.Data(offers))
                        }
                    }
                })
        }
    }
}
