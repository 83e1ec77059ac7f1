/*
 * Converts the update response DTO into the UserUpdateResponse model.
 */
@file:JvmName("UserUpdateResponseDtoKt")

package com.welvetor.obbeza.feature.user.service.api.dto

import com.welvetor.obbeza.feature.user.service.api.model.UserUpdateResponse

public fun UserUpdateResponseDto.toModel(): UserUpdateResponse = UserUpdateResponse(
    success = status == "SUCCESS"
)
