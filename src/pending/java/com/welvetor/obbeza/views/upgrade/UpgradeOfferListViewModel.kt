/*
 * Asks the upgrade use case for allowed offers and maps the callback result onto offer-list
 * states. The state starts as Loading and loading begins from the constructor, so an observer
 * first sees Loading. After that it sees Error, NoOffer or Data, depending on how the request
 * ends.
 */
package com.welvetor.obbeza.views.upgrade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvetor.obbeza.R
import com.welvetor.obbeza.views.tunnel.list.domain.model.OfferItem
import com.welvetor.obbeza.views.tunnel.list.presentation.model.OfferListViewState
import com.welvetor.obbeza.views.upgrade.usecase.GetOffersToUpgradeUseCase

class UpgradeOfferListViewModel : ViewModel(),
        IUpgradeOfferListContract.ViewModel{

    override val viewState = MutableLiveData<OfferListViewState>(OfferListViewState.Loading)

    init {
        loadAllowedOffers()
    }

    override fun loadAllowedOffers() {
        GetOffersToUpgradeUseCase().execute(object : GetOffersToUpgradeUseCase.OnGetResultCallback {
            override fun onFailure(throwable: Throwable) {
                // postValue can be called from any thread, and observers receive the value on the
                // main thread.
                viewState.postValue(OfferListViewState.Error(R.string.technical_error_favorite_msg))
            }

            override fun onSuccess(offers: List<OfferItem>) {
                // An empty result maps to NoOffer rather than an empty Data list. This includes
                // the case where the server sent no allowed ids.
                if (offers.isEmpty()) {
                    viewState.postValue(OfferListViewState.NoOffer)
                } else {
                    viewState.postValue(OfferListViewState.Data(offers))
                }
            }
        })
    }
}
