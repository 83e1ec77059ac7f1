/*
 * Reads the version model from remote config: it picks a config mode, sets up the remote config
 * service with it, fetches the raw JSON string and decodes its Android entry with Moshi. Setup
 * runs before retrieval on every call.
 */
package com.welvetor.obbeza.feature.forceupdate.service.provider

import com.welvetor.obbeza.feature.forceupdate.model.ForceUpdateModel
import com.welvetor.obbeza.feature.forceupdate.service.dto.ForceUpdateModelOSContainer
import com.welvetor.obbeza.feature.forceupdate.service.dto.toModel
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateError
import com.welvetor.obbeza.feature.forceupdate.service.model.toException
import com.welvetor.obbeza.feature.forceupdate.service.provider.usecase.GetRemoteConfigMode
import com.welvetor.obbeza.feature.remoteconfig.service.RemoteConfigService
import com.squareup.moshi.Moshi

import javax.inject.Inject

class ForceUpdateDataProviderFirebase @Inject constructor(
    private val remoteConfig: RemoteConfigService,
    private val getRemoteConfigMode: GetRemoteConfigMode
) : ForceUpdateDataProvider {
    override suspend fun fetchRemoteVersion(): ForceUpdateModel? {
        // Debug mode is passed as false, so this always gets PROD.
        val mode = getRemoteConfigMode(isDebugModeEnabled = false)
        remoteConfig.setupRemoteConfig(mode)

        // getOrThrow rethrows any failure held in the Result.
        val data = remoteConfig.retrieveData("appVersionUpdate").getOrThrow()
        // A null from parsing, a missing android field or a null model all end in DECODING_ERROR,
        // so this never returns null.
        return Moshi.Builder().build()
            .adapter(ForceUpdateModelOSContainer::class.java)
            .fromJson(data)?.android?.toModel()
            ?: throw ForceUpdateError.DECODING_ERROR.toException()
    }
}
