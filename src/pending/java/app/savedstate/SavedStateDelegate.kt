/*
 * Backs a property with a value kept in a SavedStateHandle, under the given key or else a key
 * built from the owner's class name and the property name. The first read or write registers a
 * StateProvider built on this delegate under that key. A first read decodes any saved Bundle with
 * the serializer and configuration, or else calls init, and the result is then cached.
 */
package app.savedstate

import helpers.ComposeNodeHelper
import provider.StateProvider
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.internal.canonicalName
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import kotlin.jvm.internal.Intrinsics
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer

class SavedStateDelegate(val savedStateHandle: SavedStateHandle, val serializer: KSerializer<Any>, val key: String?, val configuration: SavedStateConfiguration, val init: () -> Any) : ReadWriteProperty<Any?, Any> {
    var cachedValue: Any? = null

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Any {
        // The handle is read only while nothing is cached, so after the first read or write the
        // cached value is always returned.
        if (cachedValue == null) {
            val stateKey = key ?: defaultKey(thisRef, property)
            savedStateHandle.setSavedStateProvider(stateKey, StateProvider(this, 3))
            val bundle = savedStateHandle.get<Bundle>(stateKey)
            // Restores a previously saved value, else falls back to the initial one.
            val decoded = if (bundle != null) decodeFromSavedState(serializer, bundle, configuration) else null
            cachedValue = decoded ?: init()
        }
        return cachedValue ?: Intrinsics.throwUninitializedPropertyAccessException("value")
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Any
    ) {
        // A write that follows a read or another write finds the cache filled and does not
        // register the provider again.
        if (cachedValue == null) {
            savedStateHandle.setSavedStateProvider(key ?: defaultKey(thisRef, property), StateProvider(this, 3))
        }
        cachedValue = value
    }

    /**
     * For an owner of class a.B and property count the key is a.B.count, and with a null owner it
     * is just count.
     */
    companion object {
        // Key made of the owner's class name and the property name.
        @JvmStatic
        fun defaultKey(thisRef: Any?, property: KProperty<*>): String =
            ComposeNodeHelper.builderOf(if (thisRef != null) "${thisRef::class.canonicalName}." else "")
                .append(property.name).toString()
    }
}
