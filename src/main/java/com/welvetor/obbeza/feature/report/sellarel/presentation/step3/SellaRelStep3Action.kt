/*
 * Intents that the step-three screen and route send to the view model's onAction; the two data
 * classes carry edited field text.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3

sealed interface SellaRelStep3Action {
    data object OnInit : SellaRelStep3Action

    data object OnNextClicked : SellaRelStep3Action

    data class OnDescriptionChanged(val description: String) : SellaRelStep3Action

    data class OnDockingIdChanged(val dockingId: String) : SellaRelStep3Action
}
