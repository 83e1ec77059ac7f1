/*
 * Passes a finished check-and-change result, the same Result type that changePassword returns, to
 * the view model's completion callback.
 */
package app.modifypassword

import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordViewModel
import com.welvetor.obbeza.feature.myaccount.modifypassword.usecase.CheckLoginAndChangePassword

fun ModifyPasswordViewModel.handleCheckResult(result: CheckLoginAndChangePassword.Result) {
    onCheckLoginAndChangePasswordFinished(result)
}
