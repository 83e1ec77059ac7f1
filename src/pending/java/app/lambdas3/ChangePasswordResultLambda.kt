package app.lambdas3

import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordViewModel
import com.welvetor.obbeza.feature.home.modifypassword.usecase.ChangePassword

/** Hands the outcome of a password change back to [model]. */
class ChangePasswordResultLambda(private val model: ModifyPasswordViewModel) :
    suspend (ChangePassword.Result) -> Unit {
    override suspend fun invoke(p1: ChangePassword.Result) {
        // The view model handles the whole outcome; this object keeps no state of its own.
        model.onChangePasswordFinished(p1)
    }
}
