/*
 * Exposes the view model's Initialize action as a callable suspend object.
 */
package com.welvetor.obbeza.feature.invoice.presentation.list

class InitializeLambda(private val viewModel: InvoiceViewModel) {
  suspend operator fun invoke() = viewModel.onAction(InvoiceAction.Initialize)
}
