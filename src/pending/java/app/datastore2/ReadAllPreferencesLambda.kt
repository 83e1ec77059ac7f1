/*
 * Reads the first preferences snapshot from the storage and returns all its entries as a map, or
 * an empty map if nothing is emitted.
 */
package app.datastore2

import androidx.datastore.preferences.core.Preferences
import com.google.firebase.datastorage.JavaDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class ReadAllPreferencesLambda(
    val that: JavaDataStorage
) : suspend (CoroutineScope) -> Map<Preferences.Key<*>, Any> {
  override suspend fun invoke(p1: CoroutineScope): Map<Preferences.Key<*>, Any> {
    return that.e.data.firstOrNull()?.asMap() ?: emptyMap()
  }
}
