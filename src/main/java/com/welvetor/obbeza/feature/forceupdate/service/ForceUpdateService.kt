/*
 * Contract for the force-update check: setup supplies a provider, fetchRemoteVersion loads the
 * remote model into observeModel, and checkVersion then compares that model with the installed
 * version, throwing ForceUpdateException on failure.
 */
package com.welvetor.obbeza.feature.forceupdate.service

import com.welvetor.obbeza.feature.forceupdate.model.ForceUpdateModel
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateException
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateStatus
import com.welvetor.obbeza.feature.forceupdate.service.provider.ForceUpdateDataProvider
import kotlinx.coroutines.flow.StateFlow

interface ForceUpdateService {
fun setup(provider: ForceUpdateDataProvider)

@Throws(ForceUpdateException::class)
fun checkVersion(): ForceUpdateStatus

@Throws(ForceUpdateException::class)
suspend fun fetchRemoteVersion()

val observeModel: StateFlow<ForceUpdateModel?>
}
