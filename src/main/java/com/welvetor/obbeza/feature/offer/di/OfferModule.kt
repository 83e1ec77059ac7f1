/*
 * Binds the OfferService interface to OfferServiceRemote, so every OfferService injected from the
 * singleton component is one shared remote instance.
 */
package com.welvetor.obbeza.feature.offer.di

import com.welvetor.obbeza.feature.offer.service.OfferService
import com.welvetor.obbeza.feature.offer.service.OfferServiceRemote
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OfferModule {
    @Singleton
    @Binds
    fun provideOfferService(impl: OfferServiceRemote): OfferService
}
