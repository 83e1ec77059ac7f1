/*
 * Pairs an HTTP status and optional message with a classified error type.
 */
package com.welvetor.obbeza.core.common.network

data class ErrorInfo(
    val httpCode: Int,
    val message: String?,
    val errorType: ErrorTypeFromErrorBody = ErrorTypeFromErrorBody.Other
)
