/*
 * Hilt binding: wherever ForceUpdateDataProvider is injected, the Firebase-backed class is
 * supplied as one shared instance in the singleton component.
 */
package com.welvetor.obbeza.feature.forceupdate.service.provider.di

import com.welvetor.obbeza.feature.forceupdate.service.provider.ForceUpdateDataProvider
import com.welvetor.obbeza.feature.forceupdate.service.provider.ForceUpdateDataProviderFirebase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ForceUpdateDataProviderModule {
    /**
     * Swapping the provider means changing only this parameter type.
     */
    @Singleton
    @Binds
    fun provideForceUpdateDataProvider(impl: ForceUpdateDataProviderFirebase): ForceUpdateDataProvider
}
