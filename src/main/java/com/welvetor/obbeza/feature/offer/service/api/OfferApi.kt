/*
 * Retrofit endpoint that GETs the offer list for a language code placed in the path, returning the
 * raw Response.
 */
package com.welvetor.obbeza.feature.offer.service.api

import com.welvetor.obbeza.feature.offer.service.api.dto.OfferDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface OfferApi {

    @GET("/api/secured/offers/{language}")
    suspend fun getOffers(
        @Path("language") language: String
    ): Response<List<OfferDto>>
}
