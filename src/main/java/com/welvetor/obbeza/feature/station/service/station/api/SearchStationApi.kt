/*
 * Posts a search request and returns the matching stations. Callers pick the entry with the exact
 * name they searched for.
 */
package com.welvetor.obbeza.feature.station.service.station.api

import com.welvetor.obbeza.feature.station.service.station.api.dto.SearchStationRequest
import com.welvetor.obbeza.feature.station.service.station.api.dto.StationDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchStationApi {
    @POST(
        "/api/secured/searchStation",
    )
    suspend fun searchStation(@Body request: SearchStationRequest): Response<List<StationDto>>
}
