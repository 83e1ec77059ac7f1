/*
 * Binds CardService to CardServiceRemote in the singleton component, so every injection of
 * CardService receives one shared, API-backed instance.
 */
package com.welvetor.obbeza.feature.card.di

import com.welvetor.obbeza.feature.card.service.CardService
import com.welvetor.obbeza.feature.card.service.CardServiceRemote
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface CardModule {
    @Binds
    @Singleton
    fun provideCardService(impl: CardServiceRemote): CardService
}
