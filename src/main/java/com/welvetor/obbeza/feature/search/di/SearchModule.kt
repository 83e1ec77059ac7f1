/*
 * Hilt module that makes SearchAddressServiceImpl the object handed out wherever
 * SearchAddressService is injected.
 */
package com.welvetor.obbeza.feature.search.di

import com.welvetor.obbeza.feature.search.service.SearchAddressService
import com.welvetor.obbeza.feature.search.service.SearchAddressServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SearchModule {

    @Binds
    @Singleton
    fun provideSearchAddressService(impl: SearchAddressServiceImpl): SearchAddressService
}
