/*
 * Hilt injects ItineraryServiceImpl wherever ItineraryService is requested and
 * NavigationSpeechServiceImpl wherever NavigationSpeechService is. Both bindings are
 * application-wide.
 */
package com.welvetor.obbeza.feature.itinerary.di

import com.welvetor.obbeza.feature.itinerary.service.ItineraryService
import com.welvetor.obbeza.feature.itinerary.service.NavigationSpeechService
import com.welvetor.obbeza.feature.itinerary.service.NavigationSpeechServiceImpl
import com.welvetor.obbeza.feature.itinerary.service.nornetor.ItineraryServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binder to link interface to implementation
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface ItineraryModule {
    @Binds
    @Singleton
    fun provideItineraryService(impl: ItineraryServiceImpl): ItineraryService

    @Binds
    @Singleton
    fun provideNavigationSpeechService(impl: NavigationSpeechServiceImpl): NavigationSpeechService
}
