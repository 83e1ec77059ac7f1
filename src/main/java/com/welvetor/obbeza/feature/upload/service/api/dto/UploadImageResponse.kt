/*
 * Holds the url string read back from the image upload response.
 */
package com.welvetor.obbeza.feature.upload.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadImageResponse(
    val url: String,
)
