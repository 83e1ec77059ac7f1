/*
 * Invoking this object like a function sends Init to the wrapped view model.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation

class InitSuspendLambdaAlt internal constructor(private val viewModel: ForceUpdateViewModel) {
    suspend operator fun invoke() {
        viewModel.onAction(ForceUpdateAction.Init)
    }
}
