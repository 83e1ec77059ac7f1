/*
 * Declares the two upload endpoints as Retrofit suspend calls that post a JSON body and return the
 * whole HTTP response.
 */
package com.welvetor.obbeza.feature.upload.service.api

import com.welvetor.obbeza.feature.upload.service.api.dto.UploadFileRequest
import com.welvetor.obbeza.feature.upload.service.api.dto.UploadImageRequest
import com.welvetor.obbeza.feature.upload.service.api.dto.UploadImageResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadApi {
    /**
     * The leading slash resolves the path from the host root, and Response hands error statuses
     * back as values, not exceptions.
     */
    @POST("/api/private/uploadImage")
    suspend fun uploadImage(
        @Body request: UploadImageRequest,
    ): Response<UploadImageResponse>

    @POST("/api/private/uploadFile")
    suspend fun uploadFile(
        @Body request: UploadFileRequest,
    ): Response<Unit>
}
