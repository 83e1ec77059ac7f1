/*
 * Retrofit declaration of the single card endpoint, a GET whose body is parsed into
 * CardResponseDto.
 */
package com.welvetor.obbeza.feature.card.service.api

import com.welvetor.obbeza.feature.card.service.api.dto.CardResponseDto
import retrofit2.Response
import retrofit2.http.GET

interface CardApi {
    @GET("/api/private/getPaymentList")
    suspend fun getCurrentCards(): Response<CardResponseDto>
}
