package com.welvetor.obbeza.core.common.network

sealed interface FetchedResponse<T> {
    data class Success<T>(val value: T) : FetchedResponse<T>
    /**
     * T is invariant, so Error is only a FetchedResponse<Nothing>, not any FetchedResponse<T>.
     */
    data class Error(val error: ErrorInfo) : FetchedResponse<Nothing>
}
