package com.welvetor.obbeza.feature.user.service.api

import com.welvetor.obbeza.feature.user.service.api.dto.EmailCheckDto
import com.welvetor.obbeza.feature.user.service.api.dto.PhoneNumberCheckDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Sends use GET with a query parameter and checks use POST with a JSON body. Every call returns
 * Response<Unit>, so success is judged by status alone.
 */
interface CheckApi {
    /**
     * Retrofit URL-encodes the email query value, so characters like "+" survive.
     */
    @GET("/api/private/email/sendToken")
    suspend fun sendEmailOtp(
        @Query("email") email: String
    ): Response<Unit>

    /** Checks the email OTP, sent as a JSON body */
    @POST("/api/private/email/checkToken")
    suspend fun checkEmailOtp(
        @Body data: EmailCheckDto
    ): Response<Unit>

    /** Sends the SMS OTP to the **server** number */
    @GET("/api/private/phone/sendToken")
    suspend fun sendMobilePhoneOtp(
        @Query("mobile") serverPhoneNumber: String
    ): Response<Unit>

    /** Checks the phone OTP, sent as a JSON body */
    @POST("/api/private/phone/checkToken")
    suspend fun checkMobilePhoneOtp(
        @Body data: PhoneNumberCheckDto
    ): Response<Unit>
}
