/*
 * Forwards one Init action to ModifyPasswordViewModel each time it is invoked.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation

class InitActionLambda(private val viewModel: ModifyPasswordViewModel) {
    suspend operator fun invoke() {
        viewModel.onAction(action = ModifyPasswordAction.Init)
    }
}
