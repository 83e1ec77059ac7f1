/*
 * Defines the JSON shape of the force-update model and maps it to the domain ForceUpdateModel
 * field for field. Only version is required; the other fields default to false or null when
 * absent.
 */
package com.welvetor.obbeza.feature.forceupdate.service.dto

import com.welvetor.obbeza.feature.forceupdate.model.ForceUpdateModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceUpdateModelDto(
    val version: String,
    val isOptional: Boolean = false,
    val title: String? = null,
    val message: String? = null,
    val ctaText: String? = null,
    val storeURL: String? = null,
)

fun ForceUpdateModelDto.toModel(): ForceUpdateModel = ForceUpdateModel(
    version = version,
    isOptional = isOptional,
    title = title,
    message = message,
    ctaText = ctaText,
    storeURL = storeURL
)
