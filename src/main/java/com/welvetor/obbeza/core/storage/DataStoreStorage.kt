/*
 * Persists strings and booleans in a Jetpack DataStore Preferences file named "preferences"
 * through the Context extension declared below. Each call turns the caller's key name into a typed
 * Preferences key and then either edits the file in one transaction or reads the first snapshot of
 * its data flow. Context is field-injected, so no method may run before Hilt has filled it in.
 */
package com.welvetor.obbeza.core.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * A top-level delegate keeps one DataStore per process for this file name, which DataStore
 * requires; opening the same file through a second DataStore would fail.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "preferences")

class DataStoreStorage @Inject constructor() : KeyValueStorage {

    // Set after construction by field injection; touching it earlier throws
    // UninitializedPropertyAccessException.
    @ApplicationContext @Inject lateinit var context: Context

    override suspend fun storeString(key: String, value: String) {
        val preference = stringPreferencesKey(key)
        // edit runs as an atomic read-modify-write and suspends until the change is persisted.
        context.dataStore.edit { it[preference] = value }
    }

    override suspend fun getString(key: String): String? {
        val preference = stringPreferencesKey(key)
        // first() takes the current snapshot and stops collecting, so this returns once instead of
        // watching for later changes.
        return context.dataStore.data.map { it[preference] }.first()
    }

    override suspend fun deleteString(key: String) {
        val preference = stringPreferencesKey(key)
        context.dataStore.edit { it.remove(preference) }
    }

    // A stored string can't be null, so null here only means the key is absent.
    override suspend fun doesStringExist(key: String): Boolean = getString(key) != null

    override suspend fun storeBoolean(key: String, value: Boolean) {
        val preference = booleanPreferencesKey(key)
        context.dataStore.edit { it[preference] = value }
    }

    override suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val preference = booleanPreferencesKey(key)
        // A missing entry maps to null, which falls back to defaultValue.
        return context.dataStore.data.map { it[preference] }.first() ?: defaultValue
    }

    override suspend fun deleteBoolean(key: String) {
        val preference = booleanPreferencesKey(key)
        context.dataStore.edit { it.remove(preference) }
    }
}
