/*
 * Storage keys used by the map options getters and setters.
 */
package com.welvetor.obbeza.feature.home.home.usecase

internal const val DISPLAY_BIKE_PATHS = "displayBikePaths"

internal const val IS_OFFLINE_MODE_ACTIVATED = "isOfflineModeActivated"

internal const val IS_SPEAKER_ON = "isSpeakerOn"

internal const val IS_PREDICTIVE_MODE = "isPredictiveMode"
