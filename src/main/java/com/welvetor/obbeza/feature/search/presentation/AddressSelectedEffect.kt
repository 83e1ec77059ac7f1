/*
 * Forwards a chosen address to the search view model as an OnAddressSelected event.
 */
package com.welvetor.obbeza.feature.search.presentation

import com.welvetor.obbeza.common.model.Address

suspend fun addressSelectedEffect(
    viewModel: SearchViewModel,
    address: Address
) {
    viewModel.sendEvent(SearchViewModel.Event.OnAddressSelected(address))
}
