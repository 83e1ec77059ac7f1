/*
 * Hilt module installed in the singleton component that binds NotificationTokenService to
 * NotificationTokenServiceImpl, so every injection point shares one implementation instance for
 * the application's lifetime.
 */
package com.welvetor.obbeza.core.notification.di

import com.welvetor.obbeza.core.notification.service.NotificationTokenService
import com.welvetor.obbeza.core.notification.service.NotificationTokenServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface NotificationModule {
    @Binds
    @Singleton
    fun provideNotificationTokenService(impl: NotificationTokenServiceImpl): NotificationTokenService
}
