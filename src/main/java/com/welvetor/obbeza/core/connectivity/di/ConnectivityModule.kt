/*
 * Binds ConnectivityServiceImpl to ConnectivityService in the singleton component, so every
 * injection of the interface shares one instance and its connectivity state.
 */
package com.welvetor.obbeza.core.connectivity.di

import com.welvetor.obbeza.core.connectivity.service.ConnectivityService
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ConnectivityModule {

    @Binds
    @Singleton
    fun provideConnectivityService(impl: ConnectivityServiceImpl): ConnectivityService
}
