/*
 * Reads the Mapbox access token, returning null and logging to Crashlytics if the SDK throws.
 */
package com.welvetor.obbeza.views.tunnel.address.usecase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mapbox.mapboxsdk.Mapbox

class GetMapBoxTokenUseCase {
    fun execute() = try {
        Mapbox.getAccessToken()
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }
}
