/*
 * Implements UploadService over the Retrofit UploadApi, running each call through SafeHttpCaller
 * and turning its FetchedResponse into the service's own result types. Any details inside an Error
 * are dropped here, so callers see only a bare Error.
 */
package com.welvetor.obbeza.feature.upload.service

import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.feature.upload.service.api.UploadApi
import com.welvetor.obbeza.feature.upload.service.api.dto.UploadFileRequest
import com.welvetor.obbeza.feature.upload.service.api.dto.UploadImageRequest
import javax.inject.Inject

internal class UploadServiceRemote @Inject constructor(
    private val safeHttpCaller: SafeHttpCaller,
    private val uploadApi: UploadApi,
) : UploadService {

    /**
     * The file upload's reply has no body, so it reports only success or failure.
     */
    override suspend fun uploadFile(
        uploadFileRequest: UploadFileRequest
    ) = when (safeHttpCaller.call(
        { uploadApi.uploadFile(uploadFileRequest) },
        { }
    )) {
        is FetchedResponse.Error -> UploadService.UploadFileResult.Error
        is FetchedResponse.Success -> UploadService.UploadFileResult.Success
    }

    /**
     * The second lambda maps the reply body to its url. That url becomes the value in
     * FetchedResponse.Success and is then passed into UploadImageResult.Success.
     */
    override suspend fun uploadImage(
        uploadImageRequest: UploadImageRequest
    ) = when (val fetchedResponse = safeHttpCaller.call(
        { uploadApi.uploadImage(uploadImageRequest) },
        { it.url }
    )) {
        is FetchedResponse.Error -> UploadService.UploadImageResult.Error
        is FetchedResponse.Success -> UploadService.UploadImageResult.Success(fetchedResponse.value)
    }
}
