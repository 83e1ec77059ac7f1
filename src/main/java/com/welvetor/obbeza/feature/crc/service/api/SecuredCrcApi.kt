/*
 * Declares the Retrofit calls for the secured contact and incident endpoints. Two GETs fetch the
 * form values a user picks from, and two POSTs send the filled-in request. Each call suspends and
 * returns the raw Response, which leaves status checks to the caller.
 */
package com.welvetor.obbeza.feature.crc.service.api

import com.welvetor.obbeza.feature.crc.service.api.dto.ContactCategoryDto
import com.welvetor.obbeza.feature.crc.service.api.dto.ContactRequestDto
import com.welvetor.obbeza.feature.crc.service.api.dto.IncidentFormDto
import com.welvetor.obbeza.feature.crc.service.api.dto.IncidentRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SecuredCrcApi {

    /**
     * The language string is passed verbatim as the Accept-Language header.
     */
    @GET("/api/secured/contact/values")
    suspend fun getContactForm(
        @Header("Accept-Language") language: String,
    ): Response<List<ContactCategoryDto>>

    @POST("/api/secured/contact/request")
    suspend fun postContactRequest(
        @Body request: ContactRequestDto,
    ): Response<Unit>

    @GET("/api/secured/incident/values")
    suspend fun getIncidentForm(
        @Header("Accept-Language") language: String,
    ): Response<List<IncidentFormDto>>

    @POST("/api/secured/incident/request")
    suspend fun postIncident(
        @Body request: IncidentRequestDto,
    ): Response<Unit>
}
