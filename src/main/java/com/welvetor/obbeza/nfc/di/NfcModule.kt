/*
 * Tells Hilt which concrete class to supply for the NfcService and NfcMelrodexManager interfaces.
 * Because of @Singleton, each binding gives one shared instance for the whole application.
 */
package com.welvetor.obbeza.nfc.di

import com.welvetor.obbeza.nfc.data.NfcMelrodexManager
import com.welvetor.obbeza.nfc.data.NfcMelrodexManagerImpl
import com.welvetor.obbeza.nfc.service.NfcService
import com.welvetor.obbeza.nfc.service.NfcServiceMelrodex
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NfcModule {

    @Binds
    @Singleton
    fun provideNfcService(impl: NfcServiceMelrodex): NfcService

    @Binds
    @Singleton
    fun provideMelrodexManager(impl: NfcMelrodexManagerImpl): NfcMelrodexManager
}
