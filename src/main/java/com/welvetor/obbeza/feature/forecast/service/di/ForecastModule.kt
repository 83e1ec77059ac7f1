/*
 * Tells Hilt that any injected ForecastService, app-wide, is the single ForecastServiceRemote
 * instance, created once in the singleton component and then shared.
 */
package com.welvetor.obbeza.feature.forecast.service.di

import com.welvetor.obbeza.feature.forecast.service.ForecastService
import com.welvetor.obbeza.feature.forecast.service.ForecastServiceRemote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ForecastModule {
    @Binds
    @Singleton
    fun provideForecastService(impl: ForecastServiceRemote): ForecastService
}
