/*
 * Hilt module that binds the RemoteConfigService interface to the Firebase-backed implementation
 * in the application-wide singleton component.
 */
package com.welvetor.obbeza.feature.remoteconfig.di

import com.welvetor.obbeza.feature.remoteconfig.service.RemoteConfigService
import com.welvetor.obbeza.feature.remoteconfig.service.RemoteConfigServiceFirebase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RemoteConfigServiceModule {

    /**
     * Scoped as a singleton, so every injection point shares one instance, and a setupRemoteConfig
     * call made through one of them is visible to all.
     */
    @Binds
    @Singleton
    fun provideRemoteConfigService(impl: RemoteConfigServiceFirebase): RemoteConfigService
}
