/*
 * When invoked from a coroutine, checks a one-time code for an email or phone identifier through
 * the check API, using kind to pick the endpoint.
 */
package app.user

import com.welvetor.obbeza.feature.user.service.CheckServiceRemote
import com.welvetor.obbeza.feature.user.service.api.dto.EmailCheckDto
import com.welvetor.obbeza.feature.user.service.api.dto.PhoneNumberCheckDto

class CheckOtpLambda(
    private val service: CheckServiceRemote,
    private val identifier: String,
    private val otp: String,
    private val kind: Int
) {
    /**
     * Kind 0 sends an email check; any other kind value sends a phone check with the same
     * identifier and code.
     */
    suspend operator fun invoke() = when (kind) {
        0 -> service.checkApi.checkEmailOtp(EmailCheckDto(identifier, otp, "true"))
        else -> service.checkApi.checkMobilePhoneOtp(PhoneNumberCheckDto(identifier, otp, "true"))
    }
}
