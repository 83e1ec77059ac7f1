/*
 * Runs the given callback when the event is ChangePasswordSuccess, the sole Event case.
 */
package com.welvetor.obbeza.feature.home.modifypassword.presentation

internal suspend fun ModifyPasswordViewModel.Event.changePasswordSuccessCoroutine(onSuccess : () -> Unit) =
    when (this) {
        ModifyPasswordViewModel.Event.ChangePasswordSuccess -> onSuccess()
    }
