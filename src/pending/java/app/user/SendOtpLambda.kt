/*
 * When invoked from a coroutine, asks the check API to send a one-time code to an email or phone
 * identifier.
 */
package app.user

import com.welvetor.obbeza.feature.user.service.CheckServiceRemote

class SendOtpLambda(
    private val service: CheckServiceRemote,
    private val identifier: String,
    private val kind: Int
) {
    /**
     * Kind 0 sends to an email; any other value sends to a phone number.
     */
    suspend operator fun invoke() = when (kind) {
        0 -> service.checkApi.sendEmailOtp(identifier)
        else -> service.checkApi.sendMobilePhoneOtp(identifier)
    }
}
