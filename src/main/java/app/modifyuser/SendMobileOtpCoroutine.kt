/*
 * Requests an OTP for the captured user's mobile phone number through the view model's check
 * service. It is wrapped as a suspend function object so it can serve as a coroutine body.
 */
package app.modifyuser

import com.welvetor.obbeza.feature.user.service.CheckService

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel

// ---------------------------------------------------------------------------
// Sends an OTP to the user's mobile phone number
// ---------------------------------------------------------------------------
@Suppress("unused", "NOTHING_TO_INLINE", "UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal class SendMobileOtpCoroutine(
    private val model: ModifyUserViewModel,
    private val user: User
) : suspend () -> CheckService.SendResult {
    /**
     * Unlike the check objects, sending needs no typed digits, so only the check service is taken
     * from the view model.
     */
    override suspend operator fun invoke(): CheckService.SendResult {
        with(model) {
            val phone = user.mobilePhoneNumber
            // The send result is returned unchanged.
            return checkService.sendMobileOtp(phone)
        }
    }
}
