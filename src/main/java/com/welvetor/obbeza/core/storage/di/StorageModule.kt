/*
 * Binds three KeyValueStorage implementations as singletons in Hilt's SingletonComponent. The
 * secured and in-memory bindings must be requested with their qualifier annotations, while
 * DataStoreStorage is the unqualified default.
 */
package com.welvetor.obbeza.core.storage.di

import com.welvetor.obbeza.core.storage.DataStoreStorage
import com.welvetor.obbeza.core.storage.InMemoryStorage
import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.core.storage.SecuredStorage
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface StorageModule {

    @Singleton
    @Binds
    @StorageSecured
    fun provideSecuredStorage(impl: SecuredStorage): KeyValueStorage

    /**
     * Because this binding has no qualifier, a plain injected KeyValueStorage receives it.
     */
    @Singleton
    @Binds
    fun provideDataStoreStorage(impl: DataStoreStorage): KeyValueStorage

    @Singleton
    @Binds
    @StorageInMemory
    fun provideInMemoryStorage(impl: InMemoryStorage): KeyValueStorage
}
