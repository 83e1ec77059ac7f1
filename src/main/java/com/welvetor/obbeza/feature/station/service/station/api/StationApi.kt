/*
 * Retrofit calls on one map details path. Each selects stations in a different way: by bounding
 * box, by a list of station codes or by a list of station ids. Only the id variant returns located
 * stations.
 */
package com.welvetor.obbeza.feature.station.service.station.api

import com.welvetor.obbeza.feature.station.service.station.api.dto.LocatedStationDto
import com.welvetor.obbeza.feature.station.service.station.api.dto.StationDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StationApi {
    /**
     * The top latitude and longitude take the north-east corner and the bottom ones the south-west
     * corner; zoomLevel is sent as given.
     */
    @GET("/api/map/details")
    suspend fun getStations(
        @Query("gpsTopLatitude") northEastLatitude: Double,
        @Query("gpsTopLongitude") northEastLongitude: Double,
        @Query("gpsBotLatitude") southWestLatitude: Double,
        @Query("gpsBotLongitude") southWestLongitude: Double,
        @Query("zoomLevel") zoomLevel: Int,
    ): Response<List<StationDto>>

    @GET("/api/map/details")
    suspend fun getStationsFromCode(@Query("listeCodeStation") stationCode: String): Response<List<StationDto>>

    /**
     * Expects the ids as a single comma-joined string.
     */
    @GET("/api/map/details")
    suspend fun getStationsFromIds(@Query("listeIdStation") listIdStation: String): Response<List<LocatedStationDto>>
}
