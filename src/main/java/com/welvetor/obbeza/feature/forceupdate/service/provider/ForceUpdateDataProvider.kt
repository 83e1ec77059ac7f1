/*
 * Source of the remote version model; fetching suspends and may yield null.
 */
package com.welvetor.obbeza.feature.forceupdate.service.provider

import com.welvetor.obbeza.feature.forceupdate.model.ForceUpdateModel

interface ForceUpdateDataProvider {
    suspend fun fetchRemoteVersion(): ForceUpdateModel?
}
