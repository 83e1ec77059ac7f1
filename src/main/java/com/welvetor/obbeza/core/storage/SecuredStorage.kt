/*
 * Stores strings and booleans in encrypted SharedPreferences created by
 * createEncryptedPreferences. The preferences object is built lazily so the injected context
 * exists first, then shared by every method. Writes go through apply(), which updates memory at
 * once and saves to disk in the background, so the suspend functions return before anything is
 * persisted.
 */
package com.welvetor.obbeza.core.storage

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SecuredStorage @Inject constructor() : KeyValueStorage {

    @ApplicationContext @Inject
    lateinit var context: Context

    // Created on first use, after the context has been injected.
    private val preferences: Lazy<SharedPreferences> = lazy { context.createEncryptedPreferences() }

    /**
     * apply() does not report failures; a read right after this call still sees the new value
     * because it is already in memory.
     */
    override suspend fun storeString(key: String, value: String) {
        preferences.value
            .edit()
            .putString(key, value)
            .apply()
    }

    override suspend fun getString(key: String): String? {
        // A null default lets doesStringExist use null to mean absent.
        return preferences.value.getString(key, null)
    }

    override suspend fun deleteString(key: String) {
        preferences.value
            .edit()
            .remove(key)
            .apply()
    }

    override suspend fun doesStringExist(key: String): Boolean {
        return getString(key) != null
    }

    override suspend fun storeBoolean(key: String, value: Boolean) {
        preferences.value
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    override suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.value.getBoolean(key, defaultValue)
    }

    override suspend fun deleteBoolean(key: String) {
        preferences.value
            .edit()
            .remove(key)
            .apply()
    }
}
