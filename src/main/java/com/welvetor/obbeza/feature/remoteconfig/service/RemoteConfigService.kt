/*
 * Abstraction over remote configuration: configure once, then read string values by key.
 */
package com.welvetor.obbeza.feature.remoteconfig.service

interface RemoteConfigService {
    fun setupRemoteConfig(
        mode: RemoteConfigMode,
    )

    suspend fun retrieveData(remoteKey: String): Result<String>
}
