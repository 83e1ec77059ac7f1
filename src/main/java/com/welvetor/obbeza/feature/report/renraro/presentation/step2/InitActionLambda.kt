/*
 * Forwards a single OnInit action to the given step-two view model when invoked.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step2

class InitActionLambda(
    private val viewModel: RenraRoStep2ViewModel
) {
    suspend operator fun invoke() {
        viewModel.onAction(RenraRoStep2Action.OnInit)
    }
}
