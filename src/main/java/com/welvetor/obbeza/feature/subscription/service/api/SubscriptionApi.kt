/*
 * Declares the Retrofit endpoints for subscription reads, offer upgrades and quotation validation;
 * each call suspends and returns a raw Response, so status checks and body handling fall to the
 * caller.
 */
package com.welvetor.obbeza.feature.subscription.service.api

import com.welvetor.obbeza.feature.subscription.service.api.dto.OfferUpgradeRequestDto
import com.welvetor.obbeza.feature.subscription.service.api.dto.QuotationRequestDto
import com.welvetor.obbeza.feature.subscription.service.api.dto.QuotationResponseDto
import com.welvetor.obbeza.feature.subscription.service.api.dto.SubscriptionDto
import com.welvetor.obbeza.feature.subscription.service.api.dto.UpgradeOfferDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SubscriptionApi {
    /**
     * A path with a leading slash resolves against the host root, while the two paths without one
     * resolve relative to the base URL's path, so the two kinds differ if the base URL has a path
     * segment.
     */
    @GET("/api/private/subscription/{language}")
    suspend fun getSubscription(
        @Path("language") language: String,
    ): Response<SubscriptionDto>

    @GET("api/private/getOfferUpgrade")
    suspend fun getOfferUpgrade(): Response<UpgradeOfferDto>

    @POST("/api/private/subscriptionValidation/{language}")
    suspend fun getSubscriptionValidation(
        @Path("language") language: String,
        @Body data: QuotationRequestDto,
    ): Response<QuotationResponseDto>

    @POST("api/private/postOfferUpgrade")
    suspend fun postOfferUpgrade(@Body data: OfferUpgradeRequestDto): Response<Unit>
}
