/*
 * Supplies the dependency graph with the system ConnectivityManager, looked up from the injected
 * Context; with no scope, each request asks the Context again.
 */
package com.welvetor.obbeza.core.connectivity.di

import android.content.Context
import android.net.ConnectivityManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class SystemModule {

    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(ConnectivityManager::class.java)
}
