/*
 * A property delegate that keeps its value in a SavedStateRegistry. The first read registers a
 * saver under the key, then decodes any restored state for that key with the serializer, using
 * init when nothing comes back, and caches the result. A write registers the saver only if nothing
 * is cached yet, then replaces the cache.
 */
package app.savedstate2

import app.providers.SavedStateSaver
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.internal.getCanonicalName
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer

public class SavedStateDelegate constructor(
    val registry: SavedStateRegistry,
    val serializer: KSerializer<*>,
    val key: String?,
    val configuration: SavedStateConfiguration,
    val init: () -> Any?,
) : ReadWriteProperty<Any?, Any> {
    /**
     * Null means not yet loaded or set, so a null from init is not kept, and the read throws.
     */
    private var value: Any? = null

    /**
     * For property count on an instance of com.example.Counter this gives
     * "com.example.Counter.count"; with a null thisRef it gives just "count".
     */
    fun buildKey(thisRef: Any?, property: KProperty<*>): String {
        return buildString {
            thisRef?.let {
                val className = getCanonicalName(it::class)
                append(className)
                append('.')
            }
            append(property.name)
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        if (value == null) {
            val key = key ?: buildKey(thisRef, property)
            registry.registerSavedStateProvider(key, SavedStateSaver(this, 6))
            val restoredState = registry.consumeRestoredStateForKey(key)
            val decoded = restoredState?.let {
                decodeFromSavedState(serializer as DeserializationStrategy<Any>, it, configuration)
            }
            // Restored state takes priority; init runs only when nothing was restored for the key.
            value = decoded ?: init()
        }
        return value ?: throw UninitializedPropertyAccessException("lateinit property value has not been initialized")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        // Registering only while nothing is cached keeps the same key from being registered twice,
        // which the registry rejects.
        if (this.value == null) {
            val key = key ?: buildKey(thisRef, property)
            registry.registerSavedStateProvider(key, SavedStateSaver(this, 6))
        }
        this.value = value
    }
}
