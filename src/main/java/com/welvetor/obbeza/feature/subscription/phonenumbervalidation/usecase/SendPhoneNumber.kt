/*
 * Checks a phone number locally, then asks CheckService to send a mobile OTP to it. It reduces the
 * service's answer to one of three outcomes for the caller.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.usecase

import com.welvetor.obbeza.common.model.phone.PhoneNumber
import com.welvetor.obbeza.core.ui.component.phonenumber.util.validatePhoneNumber
import com.welvetor.obbeza.feature.user.service.CheckService
import javax.inject.Inject

class SendPhoneNumber @Inject constructor(
    private val checkService: CheckService
) {

    enum class Result {
        SUCCESS, INVALID_PHONE_NUMBER, TECHNICAL_ERROR
    }

    suspend operator fun invoke(phoneNumber: PhoneNumber): Result {
        // Validation uses the international form, while the service receives the server form. An
        // invalid number returns early, so no OTP request is made.
        if (!validatePhoneNumber(phoneNumber.internationalPhoneNumber)) return Result.INVALID_PHONE_NUMBER
        val serverPhoneNumber = phoneNumber.serverPhoneNumber

        val result = checkService.sendMobileOtp(serverPhoneNumber)
        return when (result) {
            CheckService.SendResult.SUCCESS -> Result.SUCCESS
            CheckService.SendResult.INVALID_PHONE_NUMBER -> Result.INVALID_PHONE_NUMBER
            // A lockout from too many failed attempts reaches callers as TECHNICAL_ERROR, so they
            // cannot tell it apart from other failures.
            CheckService.SendResult.TOO_MANY_FAILED_ATTEMPTS,
            CheckService.SendResult.TECHNICAL_ERROR -> Result.TECHNICAL_ERROR
        }
    }
}
