/*
 * Resets the view model's state to defaults by dispatching Initialize.
 */
package com.welvetor.obbeza.feature.home.modifypassword.presentation

internal suspend fun ModifyPasswordViewModel.initializeCoroutine() {
    onAction(ModifyPasswordAction.Initialize)
}
