/*
 * Builds the app-wide WayTagManager for Hilt. It decrypts the Melrodex service id from BuildConfig
 * values with ValueDecrypter, turns it into an Int, and passes it with the application context to
 * the manager's constructor.
 */
package com.welvetor.obbeza.nfc.di

import android.content.Context
import com.welvetor.obbeza.core.security.keys.ValueDecrypter
import com.welvetor.obbeza.nfc.security.decryptionKey
import com.welvetor.obbeza.melrodex.BuildConfig
import com.melrodex.nfclib.WayTagManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MelrodexModule {
    @Provides
    @Singleton
    fun provideMelrodexTagManager(
        @ApplicationContext context: Context
    ): WayTagManager {
        // The Melrodex service id is shipped encrypted in BuildConfig and decrypted at runtime.
        val valueDecrypter = ValueDecrypter()
        val clearServiceId = valueDecrypter.decrypt(
            encryptedData = BuildConfig.ENCRYPTED_MELRODEX_SERVICE_ID,
            secretKeyBytes = decryptionKey,
            iv = BuildConfig.ENCRYPTION_IV
        ).toInt()

        return WayTagManager(context, clearServiceId, false)
    }
}
