/*
 * Requests an OTP for the captured user's e-mail address through the view model's check service.
 * It is wrapped as a suspend function object so it can serve as a coroutine body.
 */
package app.modifyuser

import com.welvetor.obbeza.feature.user.service.CheckService

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel

// ---------------------------------------------------------------------------
// Sends an OTP to the user's e-mail address
// ---------------------------------------------------------------------------
@Suppress("unused", "NOTHING_TO_INLINE", "UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal class SendEmailOtpCoroutine(
    private val model: ModifyUserViewModel,
    private val user: User
) : suspend () -> CheckService.SendResult {
    /**
     * No typed digits are read here; the view model supplies only the check service.
     */
    override suspend operator fun invoke(): CheckService.SendResult {
        with(model) {
            val email = user.email
            // The send result is returned unchanged.
            return checkService.sendEmailOtp(email)
        }
    }
}
