/*
 * Carries a device's operating system and token value; either may be null.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CustomerDeviceDetailsDto(
  val deviceOperatingSystem: String?,
  val deviceTokenValue: String?,
)
