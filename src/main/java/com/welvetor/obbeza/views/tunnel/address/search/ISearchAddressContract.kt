/*
 * Defines both sides of the address search screen: a view model that exposes one observable state
 * and takes queries, and a view that renders each state and reacts to a picked address.
 */
package com.welvetor.obbeza.views.tunnel.address.search

import androidx.lifecycle.LiveData
import com.welvetor.obbeza.views.tunnel.address.data.MapBoxAddressEntity
import com.welvetor.obbeza.views.tunnel.address.data.SearchAddress

interface ISearchAddressContract {

    interface ViewModel {

        val viewState: LiveData<SearchAddressViewState>

        fun search(query: CharSequence?)
    }


    interface ViewCapabilities{
        fun renderState(viewState: SearchAddressViewState)

        fun showError(error: Int)

        fun showLoading(isLoading: Boolean)

        fun showNoResult()

        fun showResults(results: List<SearchAddress>)

        fun onAddressClick(address: MapBoxAddressEntity)
    }


}
