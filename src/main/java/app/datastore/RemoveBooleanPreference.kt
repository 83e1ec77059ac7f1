/*
 * Deletes the Boolean entry stored under key from these mutable preferences.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun MutablePreferences.RemoveBooleanPreference(
    key: String
) {
    remove(booleanPreferencesKey(name = key))
}
