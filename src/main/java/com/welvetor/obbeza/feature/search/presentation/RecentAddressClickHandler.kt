/*
 * Click callback for one recent address: it clears the current focus, then sends an
 * OnRecentSearchClicked action carrying that address to onClick.
 */
package com.welvetor.obbeza.feature.search.presentation

import androidx.compose.ui.focus.FocusManager
import com.welvetor.obbeza.feature.search.model.RecentSearch

class RecentAddressClickHandler(
    private val focusManager: FocusManager,
    private val onClick: (SearchAction) -> Unit,
    private val address: RecentSearch.Address
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        onClick(SearchAction.OnRecentSearchClicked(address))
    }
}
