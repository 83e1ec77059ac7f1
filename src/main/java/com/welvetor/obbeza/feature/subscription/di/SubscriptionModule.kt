/*
 * Binds SubscriptionService to SubscriptionServiceRemote in the application-wide component. Any
 * class that injects the interface receives one shared remote implementation.
 */
package com.welvetor.obbeza.feature.subscription.di

import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionServiceRemote
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SubscriptionModule {

    @Singleton
    @Binds
    fun provideSubscriptionService(impl: SubscriptionServiceRemote): SubscriptionService
}
