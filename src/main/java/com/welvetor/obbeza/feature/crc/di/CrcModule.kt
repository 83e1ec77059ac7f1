/*
 * Binds CrcService to CrcServiceRemote, so anything that injects the interface gets one
 * remote-backed instance in the singleton scope.
 */
package com.welvetor.obbeza.feature.crc.di

import com.welvetor.obbeza.feature.crc.service.CrcService
import com.welvetor.obbeza.feature.crc.service.CrcServiceRemote
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CrcModule {

    @Binds
    @Singleton
    fun provideCrcService(impl: CrcServiceRemote): CrcService
}
