/*
 * Forwards the one-time init trigger to the view model, which starts loading stations.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step1

class InitActionLambda(
    private val viewModel: SellaRelStep1ViewModel,
) {
    suspend operator fun invoke() {
        viewModel.onAction(action = SellaRelStep1Action.OnInit)
    }
}
