/*
 * Response model that carries only whether a user update succeeded.
 */
package com.welvetor.obbeza.feature.user.service.api.model

data class UserUpdateResponse(
    val success: Boolean,
)
