/*
 * Binds SpeechServiceImpl as the application-wide SpeechService, so every injection of the
 * interface in the singleton component receives one shared instance.
 */
package com.welvetor.obbeza.feature.speech.di

import com.welvetor.obbeza.feature.speech.service.SpeechService
import com.welvetor.obbeza.feature.speech.service.SpeechServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SpeechModule {
    @Binds
    @Singleton
    fun provideSpeechService(impl: SpeechServiceImpl): SpeechService
}
