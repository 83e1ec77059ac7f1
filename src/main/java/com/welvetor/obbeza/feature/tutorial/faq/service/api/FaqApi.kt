/*
 * Retrofit call that fetches the whole FAQ from the newfaq path as one FaqDto.
 */
package com.welvetor.obbeza.feature.tutorial.faq.service.api

import com.welvetor.obbeza.feature.tutorial.faq.service.dto.FaqDto
import retrofit2.Response
import retrofit2.http.GET

internal interface FaqApi {

    @GET("newfaq")
    suspend fun getFaq(): Response<FaqDto>
}
