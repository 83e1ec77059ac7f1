/*
 * Captures an email so that a later suspend invocation can request a password reset for it.
 */
package app.resetpassword

import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordViewModel

class ResetPasswordLambda(
    private val model: ResetPasswordViewModel,
    private val email: String
) {
    suspend operator fun invoke() = model.resetPasswordService.resetPassword(email)
}
