/*
 * Binds the UserService and CheckService interfaces to their remote implementations as singletons,
 * so one UserServiceRemote and one CheckServiceRemote back every injection of those interfaces.
 */
package com.welvetor.obbeza.feature.user.di

import com.welvetor.obbeza.feature.user.service.CheckService
import com.welvetor.obbeza.feature.user.service.CheckServiceRemote
import com.welvetor.obbeza.feature.user.service.UserService
import com.welvetor.obbeza.feature.user.service.UserServiceRemote
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface UserModule {

    @Binds
    @Singleton
    fun provideUserService(impl: UserServiceRemote): UserService

    @Binds
    @Singleton
    fun provideCheckService(impl: CheckServiceRemote): CheckService
}
