/*
 * Declares the Retrofit endpoints that list, remove and add favourite stations. Each is a suspend
 * call that returns the raw Response, so callers must check the HTTP status themselves.
 */
package com.welvetor.obbeza.feature.station.service.favorite.api

import com.welvetor.obbeza.feature.station.service.favorite.dto.AddFavoriteStationRequest
import com.welvetor.obbeza.feature.station.service.favorite.dto.DeleteFavoriteStationRequest
import com.welvetor.obbeza.feature.station.service.station.api.dto.StationDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FavoriteStationsApi {

    /**
     * On an HTTP error status, Retrofit leaves body() null instead of throwing.
     */
    @GET("/api/private/listFavoriteStation")
    suspend fun getFavoriteStations(): Response<List<StationDto>>

    @POST("/api/private/deleteFavoriteStation")
    suspend fun deleteFavoriteStation(@Body request: DeleteFavoriteStationRequest): Response<Unit>

    @POST("/api/private/addFavoriteStation")
    suspend fun addFavoriteStation(@Body request: AddFavoriteStationRequest): Response<Unit>
}
