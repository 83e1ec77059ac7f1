/*
 * Runs a mobile OTP check as a suspend function object. On each call it pairs the digits now typed
 * in the view model's state with the captured user's mobile number, then asks the view model's
 * check service to verify them.
 */
package app.modifyuser

import com.welvetor.obbeza.feature.user.service.CheckService

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel

// ---------------------------------------------------------------------------
// Checks the typed digits against the user's mobile phone number
// ---------------------------------------------------------------------------
@Suppress("unused", "NOTHING_TO_INLINE", "UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal class MobileOtpCheckCoroutine(
    private val model: ModifyUserViewModel,
    private val user: User
) : suspend () -> CheckService.CheckResult {
    override suspend operator fun invoke(): CheckService.CheckResult {
        with(model) {
            // The digits come from the state at call time, so each invocation checks the latest
            // input rather than what was typed when the object was created.
            val digits = currentState.typedDigits
            val phone = user.mobilePhoneNumber
            // The check result is returned as is.
            return checkService.checkMobileOtp(digits, phone)
        }
    }
}
