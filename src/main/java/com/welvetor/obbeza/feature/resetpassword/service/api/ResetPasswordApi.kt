/*
 * Retrofit declaration of the reset endpoint: the request is posted as the JSON body and the
 * response carries no payload.
 */
package com.welvetor.obbeza.feature.resetpassword.service.api

import com.welvetor.obbeza.feature.resetpassword.service.dto.ResetPasswordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ResetPasswordApi {

    @POST("api/secured/resetPassword")
    suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Response<Unit>
}
