/*
 * Wraps the view model so that calling invoke() sends it the Initialize action.
 */
package com.welvetor.obbeza.feature.cgau.presentation

class CgauInitializeLambda(
    private val viewModel: CgauViewModel,
) {
    suspend operator fun invoke() {
        viewModel.onAction(CgauAction.Initialize)
    }
}
