/*
 * Declares the Retrofit endpoint that fetches the secured device configuration as a raw Response.
 */
package com.welvetor.obbeza.feature.payment.service.api

import com.welvetor.obbeza.feature.payment.service.api.dto.DeviceConfigurationDto

import retrofit2.Response
import retrofit2.http.GET

interface DeviceConfigurationApi {

    @GET("/api/secured/deviceconfiguration")
    suspend fun getDeviceConfiguration(): Response<DeviceConfigurationDto>
}
