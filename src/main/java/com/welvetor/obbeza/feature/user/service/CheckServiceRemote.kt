/*
 * Implements the code send and check calls over CheckApi, running each request through
 * SafeHttpCaller and then turning the response into a CheckService enum. Every call discards the
 * response body with an empty transform, so only success or the HTTP error code matters. Two
 * private mappers share the code-to-outcome rules, and the top-level status constants tie both the
 * managed code sets and the mappers together.
 */
package com.welvetor.obbeza.feature.user.service

import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.feature.user.service.api.CheckApi
import com.welvetor.obbeza.feature.user.service.api.dto.EmailCheckDto
import com.welvetor.obbeza.feature.user.service.api.dto.PhoneNumberCheckDto
import javax.inject.Inject
import androidx.annotation.VisibleForTesting

internal class CheckServiceRemote @Inject constructor(
    private val safeHttpCaller: SafeHttpCaller,
    private val checkApi: CheckApi,
) : CheckService {

    /**
     * Only 429 is passed as a managed code for email, so the result is SUCCESS,
     * TOO_MANY_FAILED_ATTEMPTS or, for any other error, TECHNICAL_ERROR.
     */
    override suspend fun sendEmailOtp(email: String): CheckService.SendResult {
        val response = safeHttpCaller.call(
            action = { checkApi.sendEmailOtp(email) },
            transform = { },
            managedHttpErrorCodes = setOf(HTTP_ERROR_CODE_TOO_MANY_FAILED_ATTEMPTS)
        )
        return response.toSendResult()
    }

    /**
     * A 403 here becomes INVALID_PHONE_NUMBER and a 429 becomes TOO_MANY_FAILED_ATTEMPTS; a 500
     * falls through to TECHNICAL_ERROR.
     */
    override suspend fun sendMobileOtp(serverPhoneNumber: String): CheckService.SendResult {
        val response = safeHttpCaller.call(
            action = {
                checkApi.sendMobilePhoneOtp(serverPhoneNumber = serverPhoneNumber)
            },
            transform = { },
            managedHttpErrorCodes = setOf(
                HTTP_ERROR_CODE_TOO_MANY_FAILED_ATTEMPTS,
                HTTP_ERROR_CODE_INVALID_PHONE_NUMBER
            )
        )
        return response.toSendResult()
    }

    /**
     * The request body carries the email, the submitted code and crossed set to the string "true";
     * a 400 reply maps to WRONG_OTP.
     */
    override suspend fun checkEmailOtp(otp: String, email: String): CheckService.CheckResult {
        val response = safeHttpCaller.call(
            action = {
                checkApi.checkEmailOtp(EmailCheckDto(email = email, otp = otp, crossed = "true"))
            },
            transform = { },
            managedHttpErrorCodes = setOf(
                HTTP_ERROR_CODE_WRONG_OTP,
                HTTP_ERROR_CODE_TOO_MANY_FAILED_ATTEMPTS
            )
        )
        return response.toCheckResult()
    }

    override suspend fun checkMobileOtp(
        otp: String,
        serverPhoneNumber: String
    ): CheckService.CheckResult {
        // Mirrors the email check with a phone DTO and the same managed codes, so both check calls
        // share one mapping.
        val response = safeHttpCaller.call(
            action = {
                checkApi.checkMobilePhoneOtp(
                    PhoneNumberCheckDto(serverMobilePhone = serverPhoneNumber, otp = otp, crossed = "true")
                )
            },
            transform = { },
            managedHttpErrorCodes = setOf(
                HTTP_ERROR_CODE_WRONG_OTP,
                HTTP_ERROR_CODE_TOO_MANY_FAILED_ATTEMPTS
            )
        )
        return response.toCheckResult()
    }

    companion object {

        /**
         * Any Success maps to SUCCESS whatever its payload; an Error maps by httpCode, with
         * unlisted codes becoming TECHNICAL_ERROR.
         */
        private fun FetchedResponse<*>.toCheckResult(): CheckService.CheckResult =
            when (this) {
                is FetchedResponse.Error -> when (this.error.httpCode) {
                    HTTP_ERROR_CODE_WRONG_OTP -> CheckService.CheckResult.WRONG_OTP
                    HTTP_ERROR_CODE_TOO_MANY_FAILED_ATTEMPTS -> CheckService.CheckResult.TOO_MANY_FAILED_ATTEMPTS
                    else -> CheckService.CheckResult.TECHNICAL_ERROR
                }
                is FetchedResponse.Success -> CheckService.CheckResult.SUCCESS
            }

        /**
         * Same pattern as the check mapper, but 403 maps to INVALID_PHONE_NUMBER instead of a
         * wrong-code outcome.
         */
        private fun FetchedResponse<*>.toSendResult(): CheckService.SendResult =
            when (this) {
                is FetchedResponse.Error -> when (this.error.httpCode) {
                    HTTP_ERROR_CODE_TOO_MANY_FAILED_ATTEMPTS -> CheckService.SendResult.TOO_MANY_FAILED_ATTEMPTS
                    HTTP_ERROR_CODE_INVALID_PHONE_NUMBER -> CheckService.SendResult.INVALID_PHONE_NUMBER
                    else -> CheckService.SendResult.TECHNICAL_ERROR
                }
                is FetchedResponse.Success -> CheckService.SendResult.SUCCESS
            }
    }
}

/**
 * Status read as a wrong submitted code by the check mapper.
 */
@VisibleForTesting
const val HTTP_ERROR_CODE_WRONG_OTP = 400

/**
 * Status shared by the send and check mappers for too many failed attempts.
 */
@VisibleForTesting
const val HTTP_ERROR_CODE_TOO_MANY_FAILED_ATTEMPTS = 429

/**
 * Status read as an invalid phone number by the send mapper.
 */
@VisibleForTesting
const val HTTP_ERROR_CODE_INVALID_PHONE_NUMBER = 403
