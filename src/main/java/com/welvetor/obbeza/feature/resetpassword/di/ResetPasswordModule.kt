/*
 * Binds ResetPasswordService to ResetPasswordServiceRemote in the singleton component, so every
 * injection of the interface gets the same remote instance.
 */
package com.welvetor.obbeza.feature.resetpassword.di

import com.welvetor.obbeza.feature.resetpassword.service.ResetPasswordService
import com.welvetor.obbeza.feature.resetpassword.service.ResetPasswordServiceRemote
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ResetPasswordModule {

    @Binds
    @Singleton
    fun provideResetPasswordService(impl: ResetPasswordServiceRemote): ResetPasswordService
}
