/*
 * Forwards a single Initialize action to the view model when invoked from a suspending context.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation

internal class InitializeLauncher(
    private val viewModel: PhoneNumberValidationViewModel
) {
    suspend operator fun invoke() {
        viewModel.onAction(PhoneNumberValidationAction.Initialize)
    }
}
