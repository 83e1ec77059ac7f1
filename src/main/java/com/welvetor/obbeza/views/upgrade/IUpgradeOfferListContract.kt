/*
 * Contract for a view model that exposes observable offer-list state and a call that starts
 * loading the allowed offers.
 */
package com.welvetor.obbeza.views.upgrade

import androidx.lifecycle.LiveData
import com.welvetor.obbeza.views.tunnel.list.presentation.model.OfferListViewState

interface IUpgradeOfferListContract {
    interface ViewModel {
        val viewState: LiveData<OfferListViewState>

        fun loadAllowedOffers()
    }
}
