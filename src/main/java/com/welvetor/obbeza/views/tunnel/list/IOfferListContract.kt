/*
 * Adds list-specific contracts: a view model that exposes observable view state and accepts the
 * selected OfferType, and a view that displays that type.
 */
package com.welvetor.obbeza.views.tunnel.list

import androidx.lifecycle.LiveData

import com.welvetor.obbeza.views.tunnel.duration.OfferType
import com.welvetor.obbeza.views.tunnel.list.presentation.model.OfferListViewState

interface IOfferListContract {

  interface ViewModel {
    val viewState: LiveData<OfferListViewState>
    fun setOfferType(offerType: OfferType?)
  }

  interface ViewCapabilities {
    fun displayOfferType(type: OfferType)
  }
}
