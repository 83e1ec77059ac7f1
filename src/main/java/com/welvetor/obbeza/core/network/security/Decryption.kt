/*
 * Exposes two internal strings that are decrypted again on every read. Each getter builds a new
 * ValueDecrypter and passes it a build-config ciphertext, the shared build-config IV and
 * decryptionKey, then returns the decrypted text.
 */
package com.welvetor.obbeza.core.network.security

import com.welvetor.obbeza.core.network.BuildConfig
import com.welvetor.obbeza.core.security.keys.ValueDecrypter

internal val securedToken: String
    get() = run {
        val decrypter = ValueDecrypter()
        decrypter.decrypt(
            encryptedData = BuildConfig.ENCRYPTED_SECURED_TOKEN,
            iv = BuildConfig.ENCRYPTION_IV,
            secretKeyBytes = decryptionKey,
        )
    }

internal val securedUser: String
    get() = run {
        val decrypter = ValueDecrypter()
        decrypter.decrypt(
            encryptedData = BuildConfig.ENCRYPTED_SECURED_USER,
            iv = BuildConfig.ENCRYPTION_IV,
            secretKeyBytes = decryptionKey,
        )
    }
