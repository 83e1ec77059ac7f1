/*
 * Error JSON shape: errorCode is required, errorDescription may be absent or null.
 */
package com.welvetor.obbeza.core.network.error

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ErrorResponse(
    val errorDescription: String?,
    val errorCode: String
)
