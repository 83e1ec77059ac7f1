/*
 * Declares the Retrofit call that registers a new user by posting a registration DTO. It returns
 * the raw Response, so the caller must check the status.
 */
package com.welvetor.obbeza.feature.user.service.api

import com.welvetor.obbeza.feature.user.service.api.dto.RegisterUserRequestDto
import com.welvetor.obbeza.feature.user.service.api.dto.RegisterUserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SecuredApi {
    @POST("/api/secured/register")
    suspend fun register(
        @Body request: RegisterUserRequestDto
    ): Response<RegisterUserResponse>
}
