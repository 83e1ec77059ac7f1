/*
 * Holds one required, non-null status string, read and written by
 * UserUpdateResponseDtoJsonAdapter.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserUpdateResponseDto(
  public val status: String
)
