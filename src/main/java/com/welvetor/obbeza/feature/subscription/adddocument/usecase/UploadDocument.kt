/*
 * Uploads a supporting document. It reads the image bytes, rejects content over the size limit,
 * looks up the MIME type through the content resolver, and sends the Base64-encoded bytes to
 * UploadService. The service result is then mapped to Result.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase

import android.app.Application
import android.util.Base64
import com.welvetor.obbeza.core.common.usecase.GetImageContentToUpload
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDoc
import com.welvetor.obbeza.feature.upload.service.UploadService
import com.welvetor.obbeza.feature.upload.service.api.dto.UploadFileRequest
import javax.inject.Inject

/**
 * 5 * 1024 * 1024 = 5,242,880 bytes, checked against the raw content before Base64 encoding, which
 * makes the payload about a third larger.
 */
internal const val MAX_BITMAP_BYTES_LENGTH = 5 * 1024 * 1024

class UploadDocument @Inject constructor(
    private val uploadService: UploadService,
    private val getImageContentToUpload: GetImageContentToUpload,
    private val application: Application,
) {
    suspend operator fun invoke(supportingDoc: SupportingDoc): Result {
        val uri = supportingDoc.uri
        val content = getImageContentToUpload(uri)
        // The size check comes before the MIME lookup and the network call, so an oversized file
        // returns Oversize without any upload.
        val accepted = content.size <= MAX_BITMAP_BYTES_LENGTH
        if (!accepted)
            return Result.Oversize
        // An unknown MIME type returns Error before the service is called.
        val mimeType = application.contentResolver.getType(uri)
            ?: return Result.Error
        return when (
            uploadService.uploadFile(
                uploadFileRequest = UploadFileRequest(
                    fileCategory = supportingDoc.toWsCategory(),
                    fileContent = Base64.encodeToString(content, Base64.DEFAULT),
                    fileName = supportingDoc.name,
                    mimeType = mimeType,
                    origin = "MOBA",
                ),
            )
        ) {
            UploadService.UploadFileResult.Error -> Result.Error
            UploadService.UploadFileResult.Success -> Result.Success
        }
    }

    /**
     * Oversize comes only from the size check; Error covers both a missing MIME type and a failed
     * upload.
     */
    sealed interface Result {
        data object Error : Result

        data object Oversize : Result

        data object Success : Result
    }
}
