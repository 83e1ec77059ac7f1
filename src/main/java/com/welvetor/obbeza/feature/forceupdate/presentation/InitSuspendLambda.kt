/*
 * Lets a caller run the view model's Init action by invoking this object like a function.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation

class InitSuspendLambda internal constructor(private val viewModel: ForceUpdateViewModel) {
    suspend operator fun invoke() {
        viewModel.onAction(ForceUpdateAction.Init)
    }
}
