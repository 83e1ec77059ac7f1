/*
 * Holds a change-password reply; isSuccess is true only when status equals exactly SUCCESS,
 * matched case-sensitively.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordResponseDto(
    val status: String,
    val description: String,
    val customerInternalCode: String,
    val customerExternalCode: String
) {
    val isSuccess: Boolean = status == "SUCCESS"
}
