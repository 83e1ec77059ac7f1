/*
 * Reads and writes map display preferences as booleans in the key-value store, using the key
 * constants shared in this package. Each getter passes its own default for a key that has not been
 * stored yet.
 */
package com.welvetor.obbeza.feature.home.home.usecase

import com.welvetor.obbeza.core.storage.KeyValueStorage
import javax.inject.Inject

class MapOptionsStorage @Inject constructor(
    private val keyValueStorage: KeyValueStorage
) {
    suspend fun isOfflineModeActivated(): Boolean {
        // Offline mode defaults to off.
        return keyValueStorage.getBoolean(IS_OFFLINE_MODE_ACTIVATED, false)
    }

    suspend fun setOfflineModeActivated(activated: Boolean) {
        keyValueStorage.storeBoolean(IS_OFFLINE_MODE_ACTIVATED, activated)
    }

    suspend fun areDisplayBikePathsDisplayed(): Boolean {
        // Bike paths, the speaker and predictive mode all default to on.
        return keyValueStorage.getBoolean(DISPLAY_BIKE_PATHS, true)
    }

    suspend fun setDisplayBikePaths(displayed: Boolean) {
        keyValueStorage.storeBoolean(DISPLAY_BIKE_PATHS, displayed)
    }

    suspend fun isSpeakerOn(): Boolean {
        return keyValueStorage.getBoolean(IS_SPEAKER_ON, true)
    }

    suspend fun setSpeaker(on: Boolean) {
        keyValueStorage.storeBoolean(IS_SPEAKER_ON, on)
    }

    suspend fun isPredictiveModeActivated(): Boolean {
        return keyValueStorage.getBoolean(IS_PREDICTIVE_MODE, true)
    }

    suspend fun setPredictiveMode(activated: Boolean) {
        keyValueStorage.storeBoolean(IS_PREDICTIVE_MODE, activated)
    }
}
