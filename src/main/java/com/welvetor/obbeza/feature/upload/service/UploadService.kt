/*
 * Declares the upload operations as suspend functions that return sealed results, so callers
 * branch on a closed set of outcomes.
 */
package com.welvetor.obbeza.feature.upload.service

import com.welvetor.obbeza.feature.upload.service.api.dto.UploadFileRequest
import com.welvetor.obbeza.feature.upload.service.api.dto.UploadImageRequest

interface UploadService {

    sealed interface UploadFileResult {
        data object Success : UploadFileResult
        data object Error : UploadFileResult
    }

    suspend fun uploadFile(
        uploadFileRequest: UploadFileRequest
    ): UploadFileResult

    /**
     * Only the image upload hands back data: on success it carries the image's url.
     */
    sealed interface UploadImageResult {
        data class Success(val url: String) : UploadImageResult
        data object Error : UploadImageResult
    }

    suspend fun uploadImage(
        uploadImageRequest: UploadImageRequest
    ): UploadImageResult
}
