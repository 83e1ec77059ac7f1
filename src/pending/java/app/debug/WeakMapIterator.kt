/*
 * Walks a WeakMapTable's slots in index order and hands each live key and value to a transform,
 * skipping slots whose key was collected or whose value is null; removal is not supported.
 */
package app.debug

import kotlinx.coroutines.debug.internal.HashedWeakRef
import kotlinx.coroutines.debug.internal.noImpl

@Suppress("UNCHECKED_CAST")
internal class WeakMapIterator<T>(
    private val table: WeakMapTable,
    private val transform: (Any, Any) -> T
) : MutableIterator<T> {

    private var index = -1
    private lateinit var key: Any
    private lateinit var value: Any

    init {
        // Positions on the first live entry up front, so hasNext only has to compare the index
        // with the capacity.
        advance()
    }

    private fun advance() {
        while (true) {
            if (++index >= table.capacity)
                return
            val keyRef = table.keys[index] as HashedWeakRef<*>? ?: continue
            key = keyRef.get() ?: continue
            var nextValue = table.values[index]
            if (nextValue is ValueHolder<*>) nextValue = nextValue.value
            value = nextValue ?: continue
            break
        }
    }

    override fun hasNext(): Boolean = index < table.capacity

    override fun next(): T {
        if (index >= table.capacity) throw NoSuchElementException()
        val result = transform(key, value)
        advance()
        return result
    }

    override fun remove() = noImpl()
}
