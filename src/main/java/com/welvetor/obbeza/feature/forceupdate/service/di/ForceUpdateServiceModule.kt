/*
 * Hilt binding that gives every injection of ForceUpdateService one shared ForceUpdateServiceImpl
 * in the singleton component, so the provider passed to setup and the fetched model are shared by
 * all callers.
 */
package com.welvetor.obbeza.feature.forceupdate.service.di

import com.welvetor.obbeza.feature.forceupdate.service.ForceUpdateService
import com.welvetor.obbeza.feature.forceupdate.service.ForceUpdateServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ForceUpdateServiceModule {
    @Singleton
    @Binds
    fun provideForceUpdateService(impl: ForceUpdateServiceImpl): ForceUpdateService
}
