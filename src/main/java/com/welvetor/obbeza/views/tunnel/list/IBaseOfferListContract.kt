/*
 * Defines what an offer list screen must render and the click callback it reports. It can render a
 * whole view state, title and subtitle resources, loading, an error resource, the offer items or
 * an empty result.
 */
package com.welvetor.obbeza.views.tunnel.list

import androidx.annotation.StringRes

import com.welvetor.obbeza.views.tunnel.list.domain.model.OfferItem
import com.welvetor.obbeza.views.tunnel.list.presentation.model.OfferListViewState

import fr.jalterix.corelibrary.data.offer.Offer

interface IBaseOfferListContract {
  interface ViewCapabilities {
    fun renderState(viewState: OfferListViewState)
    fun setTitle(@StringRes title: Int)
    fun setSubtitle(@StringRes subtitle: Int)
    fun showLoading(isLoading: Boolean)
    fun showError(errorResId: Int)
    fun showOffers(offers: List<OfferItem>)
    fun showNoOffer()
  }

  interface ViewNavigation {
    fun onOfferClick(offer: Offer)
  }
}
