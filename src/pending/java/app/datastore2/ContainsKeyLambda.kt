/*
 * Reports whether the storage's first emitted preferences snapshot contains the key, giving false
 * when the flow ends without emitting anything.
 */
package app.datastore2

import androidx.datastore.preferences.core.Preferences
import com.google.firebase.datastorage.JavaDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class ContainsKeyLambda(
    val that: JavaDataStorage,
    val key: Preferences.Key<*>
) : suspend (CoroutineScope) -> Boolean {
  /**
   * The CoroutineScope argument is unused.
   */
  override suspend fun invoke(p1: CoroutineScope): Boolean {
    return that.e.data.firstOrNull()?.contains(key) ?: false
  }
}
