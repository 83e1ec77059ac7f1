/*
 * Binds SafeHttpCallerImpl as the SafeHttpCaller for the whole app, so every injection point in
 * the singleton component shares one instance.
 */
package com.welvetor.obbeza.core.network.di

import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.core.network.SafeHttpCallerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface NetworkUtilModule {
    @Binds
    @Singleton
    fun provideSafeHttpCaller(impl: SafeHttpCallerImpl): SafeHttpCaller
}
