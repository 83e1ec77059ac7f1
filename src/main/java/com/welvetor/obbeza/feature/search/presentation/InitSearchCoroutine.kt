/*
 * Sends the init action to the search view model from a coroutine.
 */
package com.welvetor.obbeza.feature.search.presentation

class InitSearchCoroutine(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        viewModel.onAction(action = SearchAction.OnInit)
    }
}
