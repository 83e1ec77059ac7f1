/*
 * Forwards the screen's start signal to the view model as OnInit.
 */
package com.welvetor.obbeza.feature.invoice.presentation.regularize

class InitActionLambda(private val viewModel: RegularizeInvoiceViewModel) {

    suspend fun invoke() {
        viewModel.onAction(RegularizeInvoiceAction.OnInit)
    }
}
