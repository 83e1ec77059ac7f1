/*
 * Handles the outcome of selecting an address suggestion. An error is only logged, and the state
 * does not change. A success saves the returned address to recent searches and displays it.
 */
package search.state

import com.welvetor.obbeza.feature.search.presentation.SearchViewModel
import com.welvetor.obbeza.feature.search.service.SearchAddressService

suspend fun SearchViewModel.SelectAddressResultHandler(
    result: SearchAddressService.AddressResult
) {
    when (result) {
        SearchAddressService.AddressResult.Error -> {
            logger.e("Error while selecting the suggestion!")
        }
        is SearchAddressService.AddressResult.Success -> saveAddressInRecentSearchAndDisplay(
            address = result.address
        )
    }
}
