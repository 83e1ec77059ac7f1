/*
 * Reads the bytes behind an image URI, rejects them when they exceed a size limit, and otherwise
 * Base64-encodes them and uploads them as a JPEG named after the current time. The URI's content
 * is deleted through the content resolver after an oversize rejection and after a successful
 * upload, but it is kept when the upload fails.
 */
package com.welvetor.obbeza.feature.report.renraro.usecase

import android.app.Application
import android.net.Uri
import android.util.Base64
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.usecase.GetImageContentToUpload
import com.welvetor.obbeza.feature.upload.service.UploadService
import com.welvetor.obbeza.feature.upload.service.api.dto.UploadImageRequest
import java.time.LocalDateTime
import javax.inject.Inject

class UploadImage @Inject constructor(
    private val uploadService: UploadService,
    private val getImageContentToUpload: GetImageContentToUpload,
    private val application: Application,
) {

    sealed interface Result {
        data class Success(val url: String) : Result
        data object Error : Result
        data object Oversize : Result
    }

    suspend operator fun invoke(uri: Uri): Result {
        val fileToUpload = getImageContentToUpload(uri)

        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes, so a file of exactly that size is still
        // uploaded.
        if (fileToUpload.size > MAX_BITMAP_BYTES_LENGTH) {
            application.contentResolver.delete(uri, null, null)

            return Result.Oversize
        }

        val base64 = Base64.encodeToString(fileToUpload, Base64.DEFAULT)
        val time = LocalDateTime.now().displayDate(pattern = "yyyyMMdd_HHmmss")
        // The name is MOBA, then eight date digits, an underscore, six time digits and .jpg.
        val fileName = "MOBA$time.jpg"

        val request = UploadImageRequest(
            fileContent = base64,
            fileName = fileName,
            mimeType = "image/jpeg",
            origin = "MOBA"
        )
        return when (val result = uploadService.uploadImage(request)) {
            is UploadService.UploadImageResult.Success -> {
                application.contentResolver.delete(uri, null, null)
                Result.Success(result.url)
            }

            // The source content is not deleted on error and stays at its URI.
            UploadService.UploadImageResult.Error -> Result.Error
        }
    }
}

const val MAX_BITMAP_BYTES_LENGTH = 5 * 1024 * 1024 // 5 Mo maximum
