/*
 * Lists the four states the search screen can be in. Only Error and Data carry values: a string
 * resource id and the built addresses.
 */
package com.welvetor.obbeza.views.tunnel.address.search

import androidx.annotation.StringRes
import com.welvetor.obbeza.views.tunnel.address.data.SearchAddress

sealed class SearchAddressViewState {
    object Loading : SearchAddressViewState()
    object Empty : SearchAddressViewState()
    data class Error(@StringRes val messageResId: Int) : SearchAddressViewState()
    data class Data(val results: List<SearchAddress>) : SearchAddressViewState()
}
