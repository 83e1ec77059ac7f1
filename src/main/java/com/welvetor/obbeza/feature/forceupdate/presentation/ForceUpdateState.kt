/*
 * Immutable screen state; every field stays an empty string until Init fills it.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation

data class ForceUpdateState(
    val title: String = "",
    val message: String = "",
    val ctaText: String = "",
    val storeURL: String = "",
)
