/*
 * Runs address searches and publishes each outcome as a SearchAddressViewState. Every search call
 * takes a new number from latestRequest, and callbacks from older requests are dropped. As a
 * result, only the newest query's answer reaches searchCallback. searchCallback builds display
 * addresses and posts Data, Empty or Error. postValue lets any thread publish a state.
 */
package com.welvetor.obbeza.views.tunnel.address.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicInteger
import com.welvetor.obbeza.R
import com.welvetor.obbeza.views.tunnel.address.data.MapBoxAddressEntity
import com.welvetor.obbeza.views.tunnel.address.usecase.BuildSearchAddressesUseCase
import com.welvetor.obbeza.views.tunnel.address.usecase.GetAddressSuggestionsUseCase

class SearchAddressViewModel : ViewModel(), ISearchAddressContract.ViewModel {

    override val viewState: MutableLiveData<SearchAddressViewState> =
        MutableLiveData(SearchAddressViewState.Empty)

    private val latestRequest = AtomicInteger()

    override fun search(query: CharSequence?) {
        // The counter is bumped even for blank queries, so clearing the box also discards answers
        // still in flight. For example, queries 1 and 2 are sent and query 3 is blank. Later
        // answers for 1 or 2 then fail the check against 3 and are ignored.
        val request = latestRequest.incrementAndGet()
        if (query.isNullOrBlank()) {
            viewState.postValue(SearchAddressViewState.Empty)
        } else {
            viewState.postValue(SearchAddressViewState.Loading)
            // Each query uses a fresh use case, and only the latest one reaches the shared callback.
            GetAddressSuggestionsUseCase().execute(query, object : GetAddressSuggestionsUseCase.OnGetResultCallback {
                override fun onFailure(throwable: Throwable) {
                    if (request == latestRequest.get()) searchCallback.onFailure(throwable)
                }

                override fun onSuccess(mapBoxAddresses: List<MapBoxAddressEntity>) {
                    if (request == latestRequest.get()) searchCallback.onSuccess(mapBoxAddresses)
                }
            })
        }
    }

    private val searchCallback by lazy {
        object : GetAddressSuggestionsUseCase.OnGetResultCallback {
            override fun onFailure(throwable: Throwable) {
                // Every failure maps to the same string resource, and the throwable itself is not
                // shown.
                viewState.postValue(SearchAddressViewState.Error(R.string.technical_error_favorite_msg))
            }

            override fun onSuccess(mapBoxAddresses: List<MapBoxAddressEntity>) {
                val searchAddresses = BuildSearchAddressesUseCase().execute(mapBoxAddresses)
                // Empty is decided from the built addresses, not from the raw results.
                if (searchAddresses.isEmpty()) {
                    viewState.postValue(SearchAddressViewState.Empty)
                } else {
                    viewState.postValue(SearchAddressViewState.Data(searchAddresses))
                }
            }

        }
    }

}
