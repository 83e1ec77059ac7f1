package com.welvetor.obbeza.core.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * Opens or creates the encrypted preferences file "secured_shared_preferences". A Keystore master
 * key of scheme AES256_GCM protects the data keys. Names use AES256_SIV, which is deterministic,
 * so lookup by name still works, and values use AES256_GCM. Each call builds a new instance.
 */
internal fun Context.createEncryptedPreferences(): SharedPreferences {
    return EncryptedSharedPreferences.create(
        this,
        "secured_shared_preferences",
        MasterKey.Builder(this)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}
