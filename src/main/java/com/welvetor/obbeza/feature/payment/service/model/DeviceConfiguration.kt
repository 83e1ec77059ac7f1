/*
 * Domain form of the device configuration: the DTO's two strings.
 */
package com.welvetor.obbeza.feature.payment.service.model

data class DeviceConfiguration(
    val ingenicoAction: String,
    val ingenicoPsp: String
)
