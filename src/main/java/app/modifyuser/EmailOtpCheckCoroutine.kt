/*
 * Runs an e-mail OTP check as a suspend function object. When invoked, it reads the digits now
 * typed in the view model's state and the captured user's e-mail, then hands both to the view
 * model's check service.
 */
package app.modifyuser

import com.welvetor.obbeza.feature.user.service.CheckService

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel

// ---------------------------------------------------------------------------
// Checks the typed digits against the user's e-mail address
// ---------------------------------------------------------------------------
@Suppress("unused", "NOTHING_TO_INLINE", "UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal class EmailOtpCheckCoroutine(
    private val model: ModifyUserViewModel,
    private val user: User
) : suspend () -> CheckService.CheckResult {
    override suspend operator fun invoke(): CheckService.CheckResult {
        with(model) {
            // The digits are read when the object is invoked, not when it is built, so input typed
            // after construction is still checked.
            val digits = currentState.typedDigits
            val email = user.email
            // The result is returned unchanged.
            return checkService.checkEmailOtp(digits, email)
        }
    }
}
