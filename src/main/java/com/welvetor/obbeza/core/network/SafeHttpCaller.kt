/*
 * Contract for running one HTTP call and turning its outcome into a FetchedResponse, with hooks
 * for error bodies, managed status codes and leftover exceptions.
 */
package com.welvetor.obbeza.core.network

import com.welvetor.obbeza.core.common.network.ErrorTypeFromErrorBody
import com.welvetor.obbeza.core.common.network.FetchedResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface SafeHttpCaller {
    /**
     * By default nothing is managed: no muted codes, no DTO or type read from error bodies, no
     * exception handler.
     */
    suspend fun <DTO, OUTPUT> call(
        action: suspend (() -> Response<DTO>),
        transform: (DTO) -> OUTPUT,
        managedHttpErrorCodes: Set<Int> = emptySet(),
        manageErrorBodyAsDto: (ResponseBody) -> DTO? = { null },
        manageErrorBody: (Response<DTO>) -> ErrorTypeFromErrorBody? = { null },
        manageFinalException: ((throwable: Throwable) -> FetchedResponse<OUTPUT>?)? = null
    ): FetchedResponse<OUTPUT>

}
