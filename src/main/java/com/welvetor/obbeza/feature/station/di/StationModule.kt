/*
 * Binds StationServiceRemote as the singleton StationService, so every injection of the interface
 * in the application component receives one shared instance.
 */
package com.welvetor.obbeza.feature.station.di

import com.welvetor.obbeza.feature.station.service.station.StationService
import com.welvetor.obbeza.feature.station.service.station.StationServiceRemote
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface StationModule {
    @Binds
    @Singleton
    fun provideStationService(impl: StationServiceRemote): StationService
}
