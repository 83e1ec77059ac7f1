/*
 * Returns the value stored under the key in the first emitted preferences snapshot, falling back
 * to the default when the key is missing or nothing is emitted.
 */
package app.datastore2

import androidx.datastore.preferences.core.Preferences
import com.google.firebase.datastorage.JavaDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class ReadPreferenceLambda(
    val that: JavaDataStorage,
    val key: Preferences.Key<Any?>,
    val defaultValue: Any?
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(p1: CoroutineScope): Any? {
    return that.e.data.firstOrNull()?.get(key) ?: defaultValue
  }
}
