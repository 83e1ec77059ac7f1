package com.welvetor.obbeza.views.tunnel.address.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvetor.obbeza.R
import com.welvetor.obbeza.views.tunnel.address.data.MapBoxAddressEntity
import com.welvetor.obbeza.views.tunnel.address.usecase.BuildSearchAddressesUseCase
import com.welvetor.obbeza.views.tunnel.address.usecase.GetAddressSuggestionsUseCase

class SearchAddressViewModel : ViewModel(), ISearchAddressContract.ViewModel {

    override val viewState: MutableLiveData<SearchAddressViewState> =
        MutableLiveData(SearchAddressViewState.Empty)

    override fun search(query: CharSequence?) {
        // postValue lets callbacks deliver from any thread. Only the last value posted before the
        // main thread runs is observed.
        if (query.isNullOrBlank()) {
            viewState.postValue(SearchAddressViewState.Empty)
        } else {
            viewState.postValue(SearchAddressViewState.Loading)
            // Each query uses a fresh use case, and all of them share one callback.
            GetAddressSuggestionsUseCase().execute(query, searchCallback)
        }
    }

    /**
     * Lazy so a single callback instance serves every search.
     */
    private val searchCallback by lazy {
        object : GetAddressSuggestionsUseCase.OnGetResultCallback {
            override fun onFailure(throwable: Throwable) {
                // The failure detail is not shown. The user sees one fixed message.
                viewState.postValue(SearchAddressViewState.Error(R.string.technical_error_favorite_msg))
            }

            override fun onSuccess(mapBoxAddresses: List<MapBoxAddressEntity>) {
                val searchAddresses = BuildSearchAddressesUseCase().execute(mapBoxAddresses)
                // Empty is decided from the raw results, not from the built addresses.
                if (mapBoxAddresses.isEmpty()) {
                    viewState.postValue(SearchAddressViewState.Empty)
                } else {
                    viewState.postValue(SearchAddressViewState.Data(searchAddresses))
                }
            }

        }
    }

}
