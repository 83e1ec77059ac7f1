/*
 * Forwards the Init action to the view model each time it is invoked.
 */
package com.welvetor.obbeza.feature.modifyuser.presentation

class InitActionLauncher(private val viewModel: ModifyUserViewModel) {

    suspend operator fun invoke() {
        viewModel.onAction(ModifyUserAction.Init)
    }
}
