/*
 * Sends the OnInit action straight to the step-one view model when invoked.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step1

class InitLambda(
    internal val viewModel: RenraRoStep1ViewModel
) {
    suspend operator fun invoke() {
        viewModel.onAction(RenraRoStep1Action.OnInit)
    }
}
