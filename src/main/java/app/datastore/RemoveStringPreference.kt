/*
 * Deletes the String entry stored under key from these mutable preferences.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun MutablePreferences.RemoveStringPreference(
    key: String
) {
    remove(stringPreferencesKey(name = key))
}
