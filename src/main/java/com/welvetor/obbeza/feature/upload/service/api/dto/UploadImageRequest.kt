/*
 * Carries the four non-null strings posted as the image upload body.
 */
package com.welvetor.obbeza.feature.upload.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadImageRequest(
    val fileContent: String,
    val fileName: String,
    val mimeType: String,
    val origin: String,
)
