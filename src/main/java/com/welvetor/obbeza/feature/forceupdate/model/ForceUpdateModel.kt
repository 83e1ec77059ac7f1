/*
 * Describes an update prompt: its version, texts, store link, and whether it is optional.
 */
package com.welvetor.obbeza.feature.forceupdate.model

data class ForceUpdateModel(
    val version: String,
    val isOptional: Boolean,
    val title: String?,
    val message: String?,
    val ctaText: String?,
    val storeURL: String?,
)
