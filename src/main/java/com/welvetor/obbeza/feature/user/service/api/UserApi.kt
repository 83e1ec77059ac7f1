/*
 * Declares the Retrofit login call, which posts a TokenRequest and returns the raw Response
 * wrapping a TokenResponse. Status checks are left to the caller.
 */
package com.welvetor.obbeza.feature.user.service.api

import com.welvetor.obbeza.feature.user.service.api.dto.TokenRequest
import com.welvetor.obbeza.feature.user.service.api.dto.TokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UserApi {
    @POST("/api/secured/login_check_client")
    suspend fun login(@Body request: TokenRequest): Response<TokenResponse>
}
