/*
 * Provides app-wide values: the application context, its resources, the default locale and the
 * system time zone.
 */
package com.welvetor.obbeza.di

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.time.ZoneId
import java.util.Locale
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MainModule {

    /**
     * An unqualified Context is the application context; provideResources reads it.
     */
    @Provides
    @Singleton
    fun provideContext(@ApplicationContext context: Context): Context = context

    /**
     * Read once as a singleton, so later changes to the default are not seen; the same holds for
     * the zone.
     */
    @Provides
    @Singleton
    fun provideLocale(): Locale = Locale.getDefault()

    @Provides
    @Singleton
    fun provideZoneId(): ZoneId = ZoneId.systemDefault()

    @Provides
    @Singleton
    fun provideResources(context: Context): Resources = context.resources
}
