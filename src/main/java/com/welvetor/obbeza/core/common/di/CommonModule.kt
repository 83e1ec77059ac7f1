/*
 * Hilt module in the singleton component that binds Logger and GenericErrorTrigger to their
 * implementations, so each injection point shares one instance.
 */
package com.welvetor.obbeza.core.common.di

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.network.GenericErrorTrigger
import com.welvetor.obbeza.core.common.network.GenericErrorTriggerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CommonModule {

    @Binds
    @Singleton
    fun provideLogger(impl: LoggerImpl): Logger

    @Binds
    @Singleton
    fun provideGenericErrorTrigger(impl: GenericErrorTriggerImpl): GenericErrorTrigger
}
