/*
 * Retrofit service for trip data: a suspending paged fetch of trip information by limit and offset
 * query parameters, and a POST sending a bike rating with a Unit response body.
 */
package com.welvetor.obbeza.feature.trip.service.api

import com.welvetor.obbeza.feature.trip.service.dto.BikeRateRequest
import com.welvetor.obbeza.feature.trip.service.dto.TripInformationDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TripApi {

    @GET("/api/private/getCourseList")
    suspend fun getTrips(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<TripInformationDto>

    @POST("/api/private/bikeRate")
    suspend fun sendBikeRate(
        @Body request: BikeRateRequest,
    ): Response<Unit>
}
