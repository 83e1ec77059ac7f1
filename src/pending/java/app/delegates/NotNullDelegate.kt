/*
 * Keeps a property value for a delegate that refuses reads until a value is set, throwing
 * IllegalStateException with the property name while value is null. setValueOnce swaps in a
 * replacement only if value is still the very same expected object, compared by reference, and
 * otherwise throws ConcurrentModificationException.
 */
package app.delegates

import helpers.ComposeNodeHelper
import com.google.common.collect.G7
import java.util.ConcurrentModificationException
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotNullDelegate(val kind: Int) : ReadWriteProperty<Any?, Any> {
    var value: Any? = null

    // Replaces the value only while it is still the expected one.
    fun setValueOnce(expected: Any?, replacement: G7) {
        if (value !== expected) {
            throw ConcurrentModificationException()
        }
        value = replacement
    }

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Any = value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Any
    ) {
        this.value = value
    }

    /**
     * Kind 0 gives NotNullProperty(value=...) or a not-initialized note in the parentheses, and
     * other kinds use the default object text.
     */
    override fun toString(): String = when (kind) {
        0 -> ComposeNodeHelper.appendClosing(
            StringBuilder("NotNullProperty("),
            if (value != null) "value=$value" else "value not initialized yet",
            ')'
        )
        else -> super.toString()
    }
}
