/*
 * Stores value as a Boolean preference under key, replacing any value already held there.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun MutablePreferences.SetBooleanPreference(
    key: String,
    value: Boolean
): Unit = set(key = booleanPreferencesKey(name = key), value = value)
