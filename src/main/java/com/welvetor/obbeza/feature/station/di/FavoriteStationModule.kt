/*
 * Binds FavoriteStationServiceImpl as the singleton FavoriteStationService, so each injection of
 * the interface in the application component receives the same shared instance.
 */
package com.welvetor.obbeza.feature.station.di

import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FavoriteStationModule {
    @Binds
    @Singleton
    fun provideFavoriteStationsService(impl: FavoriteStationServiceImpl): FavoriteStationService
}
