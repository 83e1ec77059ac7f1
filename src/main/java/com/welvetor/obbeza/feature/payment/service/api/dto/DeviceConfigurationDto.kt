/*
 * Holds the two required string values read from the device configuration JSON, keyed by dotted
 * names.
 */
package com.welvetor.obbeza.feature.payment.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceConfigurationDto(
    @Json(name = "ingenico.action") val ingenicoAction: String,
    @Json(name = "ingenico.pspId") val ingenicoPsp: String
)
