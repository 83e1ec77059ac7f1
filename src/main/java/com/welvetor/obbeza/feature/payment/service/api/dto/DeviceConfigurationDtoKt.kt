/*
 * Maps the network DTO to the domain DeviceConfiguration by copying both string fields unchanged.
 */
@file:JvmName("DeviceConfigurationDtoKt")

package com.welvetor.obbeza.feature.payment.service.api.dto

import com.welvetor.obbeza.feature.payment.service.model.DeviceConfiguration

fun DeviceConfigurationDto.toModel() = DeviceConfiguration(
    ingenicoAction = ingenicoAction,
    ingenicoPsp = ingenicoPsp
)
