/*
 * Writes one value under one key of a mutable preferences object when invoked as a suspend
 * function.
 */
package app.datastore2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class SetPreferenceLambda(
    val key: Preferences.Key<Any?>,
    val value: Any?
) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[key] = value
  }
}
