/*
 * Sets the Mapbox access token once per process by decrypting an encrypted build-config value with
 * a key and an IV.
 */
package com.welvetor.obbeza.feature.map.util

import com.mapbox.common.MapboxOptions
import com.welvetor.obbeza.core.security.keys.ValueDecrypter
import com.welvetor.obbeza.feature.map.BuildConfig
import com.welvetor.obbeza.feature.map.security.decryptionKey
import java.util.concurrent.atomic.AtomicBoolean

private val mapInitialized = AtomicBoolean()

fun initializeMapIfNeeded() {
    // getAndSet atomically lets only the first caller decrypt; the flag is set first, so a failed
    // decrypt is never retried.
    if (mapInitialized.getAndSet(true).not()) {
        val valueDecrypter = ValueDecrypter()
        MapboxOptions.accessToken =
            valueDecrypter.decrypt(
                BuildConfig.ENCRYPTED_MAP_TOKEN,
                decryptionKey,
                BuildConfig.ENCRYPTION_IV,
            )
    }
}
