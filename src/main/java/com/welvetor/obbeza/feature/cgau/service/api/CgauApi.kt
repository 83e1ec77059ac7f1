/*
 * Retrofit endpoint that returns CGAU HTML as a string for a type segment and a language.
 */
package com.welvetor.obbeza.feature.cgau.service.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CgauApi {

    /**
     * Placeholders are bound by name, not by parameter order.
     */
    @GET("/api/cgau/{offerDuration}/{locale}")
    suspend fun getCgauHtml(
        @Path("locale") language: String,
        @Path("offerDuration") offerDuration: String,
    ): Response<String>
}
