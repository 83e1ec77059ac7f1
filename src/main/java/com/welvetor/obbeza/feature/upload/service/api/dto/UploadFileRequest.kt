/*
 * Holds the five non-null strings that are sent as the JSON body of the file upload call.
 */
package com.welvetor.obbeza.feature.upload.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileRequest(
    val fileCategory: String,
    val fileContent: String,
    val fileName: String,
    val mimeType: String,
    val origin: String,
)
