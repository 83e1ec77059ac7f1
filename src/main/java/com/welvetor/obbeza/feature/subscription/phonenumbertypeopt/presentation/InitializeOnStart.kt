/*
 * Sends the Initialize action to the given view model when called.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation

suspend fun InitializeOnStart(viewModel: TypeOptViewModel) {
    viewModel.onAction(TypeOptAction.Initialize)
}
