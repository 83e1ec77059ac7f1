/*
 * Retrofit declaration of the GET that returns the list of station forecasts for a horizon sent as
 * a query parameter.
 */
package com.welvetor.obbeza.feature.forecast.service.api

import com.welvetor.obbeza.feature.forecast.service.api.dto.StationForecastDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface ForecastApi {
    @GET("stations/occupations")
    suspend fun getForecast(@Query("horizon") horizon: String): Response<List<StationForecastDto>>
}
