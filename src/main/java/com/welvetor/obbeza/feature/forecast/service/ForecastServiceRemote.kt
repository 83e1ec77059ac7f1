/*
 * Fetches the predicted station occupations for one horizon and returns them keyed by station id.
 * getForecast sends the duration's horizon string as the query and also hands it to each DTO's
 * toModel, so each station's entry is read for that same horizon. Any Error result, including the
 * one the exception handler builds with code 0 and the throwable's message, becomes an empty map.
 */
package com.welvetor.obbeza.feature.forecast.service

import com.welvetor.obbeza.common.model.forecast.Forecast
import com.welvetor.obbeza.core.common.network.ErrorInfo
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.feature.forecast.service.api.ForecastApi
import com.welvetor.obbeza.feature.forecast.service.api.dto.toModel
import javax.inject.Inject

internal class ForecastServiceRemote @Inject constructor(
    private val safeHttpCaller: SafeHttpCaller,
    private val forecastApi: ForecastApi,
) : ForecastService {

    /**
     * A failure gives an empty map: the caller only logs it and the stations stay in real time.
     */
    override suspend fun getForecast(duration: ForecastService.ForecastDuration): Map<String, Forecast> {
        // associate keeps the last entry when two DTOs share a stationId.
        val result = safeHttpCaller.call(
            action = { forecastApi.getForecast(duration.horizon) },
            transform = { response -> response.associate { it.stationId to it.toModel(duration.horizon) } },
            manageFinalException = { throwable -> FetchedResponse.Error(ErrorInfo(0, throwable.message)) },
        )
        return when (result) {
            is FetchedResponse.Error -> emptyMap()
            is FetchedResponse.Success -> result.value
        }
    }
}
