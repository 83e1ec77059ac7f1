/*
 * Binds UploadServiceRemote as the one UploadService for the application component, though the
 * module sits in the station package and serves the upload feature.
 */
package com.welvetor.obbeza.feature.station.di

import com.welvetor.obbeza.feature.upload.service.UploadService
import com.welvetor.obbeza.feature.upload.service.UploadServiceRemote
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface UploadModule {
    @Binds
    @Singleton
    fun provideUploadService(impl: UploadServiceRemote): UploadService
}
