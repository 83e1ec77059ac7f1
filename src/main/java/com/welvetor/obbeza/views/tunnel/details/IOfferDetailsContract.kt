/*
 * Declares the contract for the offer details screen of a subscription flow. The view model holds
 * the bike count, the upgrade flag and the chosen price option. It publishes the screen state and
 * one-off subscription events as LiveData. The view renders that state and also acts as the
 * listener for the price-option and bike-count widgets. Navigation and the subscribe click sit in
 * their own interfaces.
 */
package com.welvetor.obbeza.views.tunnel.details

import androidx.lifecycle.LiveData

import com.welvetor.obbeza.views.tunnel.details.presentation.model.OfferDetailsViewState
import com.welvetor.obbeza.views.tunnel.details.presentation.model.PriceOption
import com.welvetor.obbeza.views.tunnel.details.presentation.view.NbBikesView
import com.welvetor.obbeza.views.tunnel.details.presentation.view.PriceOptionsView

import fr.jalterix.corelibrary.data.offer.Offer

interface IOfferDetailsContract {

    interface ViewModel {
        val viewState: LiveData<OfferDetailsViewState>
        val viewEvent: LiveData<SubscriptionEvent>
        /**
         * Both getters may return null, so callers must handle a selection that has not been set.
         */
        fun getNbBikes(): Int?
        fun getSelectedPriceOption(): PriceOption?

        fun initSubscription()
        fun loadOfferDetails(baseOffer: Offer?)
        fun setNbBikes(nbBikes: Int)
        fun setIsUpgrade(isUpgrade: Boolean)
        fun setSelectedPriceOption(option: PriceOption)

    }

    /**
     * Any implementer must also handle the callbacks declared by PriceOptionsView.PriceListener
     * and NbBikesView.NbBikeListener.
     */
    interface ViewCapabilities : PriceOptionsView.PriceListener, NbBikesView.NbBikeListener {
        fun showLoading(display: Boolean)
        fun displayDetails(offerDetails: OfferDetailsViewState.Data)
        fun showError(errorRes: Int)
        fun renderState(viewState: OfferDetailsViewState)
        fun updatePrice(price: String)

    }

    interface ViewNavigation {
        fun navigateToPreviousScreen()
        /**
         * The event is passed through, so the next screen is chosen from its contents.
         */
        fun navigateToNextScreen(event: SubscriptionEvent)
    }

    interface ViewEvent {
        fun onSubscribeClick()
    }
}
