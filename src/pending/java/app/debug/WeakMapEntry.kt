package app.debug

import kotlinx.coroutines.debug.internal.noImpl

// Kind 0 is a read-only entry view; kind 1 is a mutable key/value holder with value-based equality.
internal class WeakMapEntry<out K, V>(
    private val kind: Int,
    override val key: K,
    private var _value: V
) : MutableMap.MutableEntry<K, V> {

    override val value: V get() = _value

    /**
     * Kind 0 rejects writes. Kind 1 returns the replaced value.
     */
    override fun setValue(newValue: V): V {
        if (kind == 0) noImpl()
        val oldValue = _value
        _value = newValue
        return oldValue
    }

    override fun equals(other: Any?): Boolean = when (kind) {
        1 -> other is Map.Entry<*, *> && other.key == key && other.value == _value
        else -> super.equals(other)
    }

    override fun hashCode(): Int = when (kind) {
        // For kind 1, key and value must be non-null, or hashing throws.
        1 -> _value!!.hashCode() + (key!!.hashCode() + 527)
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        1 -> "$key=$_value"
        else -> super.toString()
    }
}
