/*
 * Reads string values from Firebase Remote Config. setupRemoteConfig must run first: it stores the
 * Firebase instance and applies the minimum fetch interval for the given mode. retrieveData
 * fetches and activates the config, then reads the key and reports each outcome as a Result rather
 * than throwing.
 */
package com.welvetor.obbeza.feature.remoteconfig.service

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class RemoteConfigServiceFirebase @Inject constructor() : RemoteConfigService {

    /**
     * Stays null until setupRemoteConfig runs.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null

    override fun setupRemoteConfig(mode: RemoteConfigMode) {
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = mode.fetchInterval()
        }
        remoteConfig?.setConfigSettingsAsync(configSettings)
    }

    override suspend fun retrieveData(
        remoteKey: String,
    ): Result<String> {
        // Without setup, this fails at once with DATA_COULD_NOT_BE_FETCHED rather than touching
        // Firebase.
        val remoteConfig = remoteConfig ?: return Result.failure(
            DataProviderError.DATA_COULD_NOT_BE_FETCHED.toException(),
        )

        // Fetches on every call. Firebase serves cached values while the configured fetch interval
        // has not elapsed.
        val remoteConfigResult = remoteConfig.fetchAndActivate()
        try {
            remoteConfigResult.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(DataProviderError.DATA_COULD_NOT_BE_FETCHED.toException())
        }
        // After the await returns, the task is also checked for success. Any task that did not
        // succeed gives the fetch-failure result.
        if (!remoteConfigResult.isSuccessful) {
            return Result.failure(DataProviderError.DATA_COULD_NOT_BE_FETCHED.toException())
        }
        val config = remoteConfig.getString(remoteKey)
        // An empty string is reported as DATA_IS_EMPTY, so success always carries a non-empty
        // value.
        when (config.isEmpty()) {
            true -> {
                return Result.failure(
                    DataProviderError.DATA_IS_EMPTY.toException(),
                )
            }

            false -> {
                return Result.success(config)
            }
        }
    }
}
