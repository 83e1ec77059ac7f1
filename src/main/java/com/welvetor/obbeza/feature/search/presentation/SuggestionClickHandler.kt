/*
 * Wraps one address suggestion as a no-argument click callback; each call clears focus and then
 * reports the suggestion as an action.
 */
package com.welvetor.obbeza.feature.search.presentation

import androidx.compose.ui.focus.FocusManager
import com.welvetor.obbeza.common.model.AddressSuggestion

class SuggestionClickHandler(
    private val focusManager: FocusManager,
    private val onAction: (SearchAction) -> Unit,
    private val suggestion: AddressSuggestion
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        onAction(SearchAction.OnSuggestionClicked(suggestion))
    }
}
