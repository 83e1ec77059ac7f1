package com.welvetor.obbeza.feature.report.sellarel.presentation.step1

/**
 * Actions that the step 1 screen and its route send to the view model's onAction.
 */
sealed interface SellaRelStep1Action {

    data object OnInit : SellaRelStep1Action

    data class OnSellaRelClicked(val stationId: String) : SellaRelStep1Action

    data object OnNextClicked : SellaRelStep1Action
}
