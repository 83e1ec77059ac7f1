/*
 * Binds GpsServiceImpl as the app-wide GpsService in Hilt's singleton component, so every
 * injection shares one location tracker.
 */
package com.welvetor.obbeza.feature.gps.di

import com.welvetor.obbeza.feature.gps.service.GpsService
import com.welvetor.obbeza.feature.gps.service.GpsServiceImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
interface GpsModule {
    @Binds
    @Singleton
    fun provideGpsService(impl: GpsServiceImpl): GpsService
}
