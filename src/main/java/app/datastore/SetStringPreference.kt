/*
 * Stores value as a String preference under key, overwriting any existing value for it.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun MutablePreferences.SetStringPreference(
    key: String,
    value: String
): Unit = set(key = stringPreferencesKey(name = key), value = value)
