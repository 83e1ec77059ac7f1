/*
 * Hilt module that binds the TripService interface to TripServiceRemote, so each injection of
 * TripService in the singleton component gets one shared remote implementation.
 */
package com.welvetor.obbeza.feature.trip.di

import com.welvetor.obbeza.feature.trip.service.TripService
import com.welvetor.obbeza.feature.trip.service.TripServiceRemote
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TripModule {

    @Binds
    @Singleton
    fun provideTripService(impl: TripServiceRemote): TripService
}
