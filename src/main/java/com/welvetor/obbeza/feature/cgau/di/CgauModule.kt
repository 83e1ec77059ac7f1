/*
 * Tells Hilt to supply CgauServiceRemote wherever CgauService is injected, as a single instance
 * for the application.
 */
package com.welvetor.obbeza.feature.cgau.di

import com.welvetor.obbeza.feature.cgau.service.CgauService
import com.welvetor.obbeza.feature.cgau.service.CgauServiceRemote
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CgauModule {

    @Binds
    @Singleton
    fun provideCgauService(impl: CgauServiceRemote): CgauService
}
