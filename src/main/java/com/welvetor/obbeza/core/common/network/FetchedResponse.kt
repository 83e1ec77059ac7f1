package com.welvetor.obbeza.core.common.network

sealed interface FetchedResponse<out T> {
    data class Success<T>(val value: T) : FetchedResponse<T>
    /**
     * T is covariant, so Error, a FetchedResponse<Nothing>, stands for any FetchedResponse<T>.
     */
    data class Error(val error: ErrorInfo) : FetchedResponse<Nothing>
}
