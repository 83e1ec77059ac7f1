/*
 * Holds a single remote force-update model in a StateFlow and derives the update status from it.
 * Callers must call setup before fetchRemoteVersion, and fetchRemoteVersion must store a model
 * before checkVersion can answer; otherwise checkVersion throws DATA_NOT_SET.
 */
package com.welvetor.obbeza.feature.forceupdate.service

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.feature.forceupdate.BuildConfig
import com.welvetor.obbeza.feature.forceupdate.model.ForceUpdateModel
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateError
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateException
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateStatus
import com.welvetor.obbeza.feature.forceupdate.service.model.toException
import com.welvetor.obbeza.feature.forceupdate.service.provider.ForceUpdateDataProvider
import com.welvetor.obbeza.feature.forceupdate.service.usecase.CompareVersions
import com.welvetor.obbeza.feature.remoteconfig.service.DataProviderException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ForceUpdateServiceImpl @Inject constructor(
    private val logger: Logger,
    private val compareVersions: CompareVersions
) : ForceUpdateService {

    /**
     * Stays null until setup runs, and fetchRemoteVersion throws PROVIDER_NOT_SET while it is
     * null.
     */
    private var dataProvider: ForceUpdateDataProvider? = null

    override val observeModel = MutableStateFlow<ForceUpdateModel?>(null)

    override fun setup(provider: ForceUpdateDataProvider) {
        this.dataProvider = provider
    }

    @Throws(ForceUpdateException::class)
    override fun checkVersion(): ForceUpdateStatus {
        // A status needs fetched data, so an empty flow is treated as an error rather than as
        // UP_TO_DATE.
        if (observeModel.value == null) throw ForceUpdateError.DATA_NOT_SET.toException()

        val model = observeModel.value
        // ACTUAL_APP_VERSION is the installed app version
        if (model != null && compareVersions(BuildConfig.ACTUAL_APP_VERSION, model.version) == CompareVersions.Result.RHS_IS_HIGHER) {
            // Only the RHS_IS_HIGHER result, with the remote version as the right-hand side, leads
            // here, and isOptional then picks the status; any other comparison result falls
            // through to UP_TO_DATE.
            return if (model.isOptional) ForceUpdateStatus.OPTIONAL_UPDATE else ForceUpdateStatus.MANDATORY_UPDATE
        }
        return ForceUpdateStatus.UP_TO_DATE
    }

    @Throws(ForceUpdateException::class)
    override suspend fun fetchRemoteVersion() {
        // The model is fetched only once: if one is already present, the provider is not called
        // again, so a later remote change is not picked up.
        if (observeModel.value != null) {
            logger.d("Remote version already fetched")
            return
        }

        val provider = dataProvider ?: throw ForceUpdateError.PROVIDER_NOT_SET.toException()
        try {
            val result = provider.fetchRemoteVersion()
            // A null result leaves the flow empty, so the next call asks the provider again.
            if (result != null) observeModel.value = result
        } catch (exception: DataProviderException) {
            // Only DataProviderException is mapped to DATA_PROVIDER_ERROR; any other exception
            // from the provider passes through unchanged.
            logger.e("Error while fetching remote version with data provider ${dataProvider?.javaClass}: $exception")
            throw ForceUpdateError.DATA_PROVIDER_ERROR.toException()
        }
    }
}
