/*
 * Sets out the suspend contract for key-value stores of strings and booleans that the DataStore,
 * encrypted-preferences and in-memory classes implement.
 */
package com.welvetor.obbeza.core.storage

interface KeyValueStorage {

    suspend fun storeString(key: String, value: String)

    suspend fun getString(key: String): String?

    suspend fun deleteString(key: String)

    suspend fun doesStringExist(key: String): Boolean

    suspend fun storeBoolean(key: String, value: Boolean)

    /**
     * Callers that omit defaultValue receive false for a missing key.
     */
    suspend fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    suspend fun deleteBoolean(key: String)
}
