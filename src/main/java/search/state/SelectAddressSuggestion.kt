/*
 * Resolves a suggestion by passing only its id to the search address service, and returns whatever
 * that call returns.
 */
package search.state

import com.welvetor.obbeza.common.model.AddressSuggestion
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel

suspend fun SearchViewModel.SelectAddressSuggestion(suggestion: AddressSuggestion) =
    searchAddressService.selectAddress(suggestion.id)
