package app.lambdas3

import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordViewModel

/** Changes the password to the new one held in [model]'s current state. */
class ChangePasswordLambda(private val model: ModifyPasswordViewModel) : suspend () -> Any? {
    /**
     * The new password is read from the current state when invoked.
     */
    override suspend fun invoke(): Any? =
        model.changePassword(model.currentState.newPassword)
}
