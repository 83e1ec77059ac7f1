/*
 * Keeps strings and booleans in a single insertion-ordered map held in memory, so nothing outlives
 * the instance. Every access locks on the map itself, which serialises calls from concurrent
 * coroutines.
 */
package com.welvetor.obbeza.core.storage

import androidx.annotation.OpenForTesting
import javax.inject.Inject

@OpenForTesting
internal open class InMemoryStorage @Inject constructor() : KeyValueStorage {

    /**
     * Both value types share this map under the bare key name, so a Boolean stored as "a" replaces
     * a String stored as "a".
     */
    val store = linkedMapOf<String, Any>()

    override suspend fun storeString(key: String, value: String) {
        synchronized(store) { store.put(key, value) }
    }

    override suspend fun getString(key: String): String? {
        // The safe cast makes a Boolean under this key read as null rather than throw.
        return synchronized(store) { store[key] } as? String
    }

    override suspend fun deleteString(key: String) {
        synchronized(store) { store.remove(key) }
    }

    override suspend fun doesStringExist(key: String): Boolean {
        // True for any value under the key, including a Boolean.
        return synchronized(store) { store.containsKey(key) }
    }

    override suspend fun storeBoolean(key: String, value: Boolean) {
        synchronized(store) { store.put(key, value) }
    }

    override suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return synchronized(store) { store[key] } as? Boolean ?: defaultValue
    }

    override suspend fun deleteBoolean(key: String) {
        synchronized(store) { store.remove(key) }
    }
}
