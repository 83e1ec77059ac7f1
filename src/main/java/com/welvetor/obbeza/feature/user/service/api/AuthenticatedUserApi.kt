/*
 * Declares the Retrofit endpoints for the signed-in user: fetching and updating the profile,
 * changing the password and requesting account deletion. Each suspend call returns the raw
 * Response, so callers must check the status code themselves.
 */
package com.welvetor.obbeza.feature.user.service.api

import com.welvetor.obbeza.feature.user.service.api.dto.ChangePasswordRequestDto
import com.welvetor.obbeza.feature.user.service.api.dto.ChangePasswordResponseDto
import com.welvetor.obbeza.feature.user.service.api.dto.UserDto
import com.welvetor.obbeza.feature.user.service.api.dto.UserUpdateResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthenticatedUserApi {
    @GET("/api/private/getCurrentUser")
    suspend fun getUser(): Response<UserDto>

    @POST("api/private/profile/updateUser")
    suspend fun updateUser(
        @Body userDto: UserDto
    ): Response<UserUpdateResponseDto>


    @POST("api/private/changePassword")
    suspend fun changePassword(
        @Body changePassword: ChangePasswordRequestDto

    ): Response<ChangePasswordResponseDto>

    /**
     * The Unit body means only the HTTP status shows whether the deletion request was accepted.
     */
    @POST("api/private/dataDeletionRequest")
    suspend fun deleteAccount(): Response<Unit>
}
