/*
 * Maps a debug flag to a remote config mode, DEV when true and PROD otherwise, and holds no state.
 */
package com.welvetor.obbeza.feature.forceupdate.service.provider.usecase

import com.welvetor.obbeza.feature.remoteconfig.service.RemoteConfigMode

import javax.inject.Inject

class GetRemoteConfigMode @Inject constructor() {

    operator fun invoke(isDebugModeEnabled: Boolean): RemoteConfigMode {
        return if (isDebugModeEnabled) {
            RemoteConfigMode.DEV
        } else {
            RemoteConfigMode.PROD
        }
    }
}
