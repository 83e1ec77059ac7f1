/*
 * Lists the error kinds ErrorInfo can carry; Other is its default.
 */
package com.welvetor.obbeza.core.common.network

enum class ErrorTypeFromErrorBody {
    LoginAlreadyExists,
    UnknownUser,
    MaxFavoriteStationReached,
    PasswordAlreadyUsed,
    Other
}
