/*
 * Declares the one-time-code contract: send a code to an email or phone number, then check a
 * submitted code, with each suspending call reporting its outcome as an enum value.
 */
package com.welvetor.obbeza.feature.user.service

interface CheckService {

    enum class SendResult {
        SUCCESS,
        TOO_MANY_FAILED_ATTEMPTS,
        TECHNICAL_ERROR,
        INVALID_PHONE_NUMBER
    }

    suspend fun sendEmailOtp(email: String): SendResult

    suspend fun sendMobileOtp(serverPhoneNumber: String): SendResult

    enum class CheckResult {
        SUCCESS,
        WRONG_OTP,
        TOO_MANY_FAILED_ATTEMPTS,
        TECHNICAL_ERROR
    }

    suspend fun checkEmailOtp(otp: String, email: String): CheckResult

    suspend fun checkMobileOtp(otp: String, serverPhoneNumber: String): CheckResult
}
