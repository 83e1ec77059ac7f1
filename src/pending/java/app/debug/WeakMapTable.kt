/*
 * Backs a ConcurrentWeakMap with one fixed-capacity table of weak key refs and values, changed by
 * compare-and-set on atomic arrays rather than locks. insert probes from a hashed slot and returns
 * a when load is at threshold or the value slot holds a ValueHolder; resize copies live entries
 * into a new table. clearSlot drops the value of a collected key and decrements the map's size.
 */
package app.debug

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.debug.internal.HashedWeakRef
import kotlinx.coroutines.debug.internal.a
import kotlinx.coroutines.debug.internal.mark

@Suppress("UNCHECKED_CAST")
internal class WeakMapTable(
    private val map: ConcurrentWeakMap<*, *>,
    val capacity: Int
) {

    @Volatile
    private var load = 0

    companion object {
        private val sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WeakMapTable::class.java, "load")
    }

    /**
     * Keeps the top log2(capacity) bits of the hash: for a capacity of 16, numberOfLeadingZeros is
     * 27, so shift is 28 and index yields 0 to 15.
     */
    val shift: Int = Integer.numberOfLeadingZeros(capacity) + 1

    /**
     * New key slots stop being claimed once load reaches two thirds, e.g. 10 of 16.
     */
    val threshold: Int = capacity * 2 / 3

    val keys = AtomicReferenceArray<Any?>(capacity)

    val values = AtomicReferenceArray<Any?>(capacity)

    fun insert(key: Any, value: Any?, insertedKeyRef: HashedWeakRef<*>?): Any? {
        var index = index(key)
        var markIfResized = false
        var keyRef = insertedKeyRef
        while (true) {
            val oldKeyRef = keys[index] as HashedWeakRef<Any>?
            if (oldKeyRef == null) {
                if (value == null) return null
                if (!markIfResized) {
                    while (true) {
                        val loadNow = sizeUpdater.get(this)
                        if (loadNow >= threshold) return a
                        if (sizeUpdater.compareAndSet(this, loadNow, loadNow + 1)) break
                    }
                    markIfResized = true
                }
                if (keyRef == null) keyRef = HashedWeakRef<Any>(key, map.e)
                if (keys.compareAndSet(index, null, keyRef)) break
            } else {
                val oldKey = oldKeyRef.get()
                if (oldKey == key) {
                    // The load reserved while the slot looked empty is given back when the key
                    // turns out to be present already.
                    if (markIfResized) sizeUpdater.decrementAndGet(this)
                    break
                } else {
                    if (oldKey == null) clearSlot(index)
                    // Probes downward, wrapping from slot 0 to the last slot.
                    index = if (index == 0) capacity - 1 else index - 1
                }
            }
        }
        while (true) {
            val oldValue = values[index]
            // A ValueHolder in the value slot makes insert return a instead of writing.
            if (oldValue is ValueHolder<*>) return a
            if (values.compareAndSet(index, oldValue, value)) return oldValue
        }
    }

    fun resize(): WeakMapTable {
        while (true) {
            // New capacity is four times the highest power of two not above max(size, 4): a size
            // of 5 or 2 both give 16.
            val capacity = Integer.highestOneBit(map.size.coerceAtLeast(4)) * 4
            val newTable = WeakMapTable(map, capacity)
            var resized = false
            for (i in 0 until this.capacity) {
                var oldValue: Any?
                val oldKeyRef = keys[i] as HashedWeakRef<Any>?
                val oldKey = oldKeyRef?.get()
                if (oldKeyRef != null && oldKey == null) clearSlot(i)
                while (true) {
                    oldValue = values[i]
                    // Each old value is swapped for mark(oldValue) unless it already is a
                    // ValueHolder, whose wrapped value is copied instead.
                    if (oldValue is ValueHolder<*>) {
                        oldValue = oldValue.value
                        break
                    }
                    if (values.compareAndSet(i, oldValue, mark(oldValue))) break
                }
                if (oldKey != null && oldValue != null) {
                    // If the new table fills up mid-copy, the whole copy restarts with a capacity
                    // recomputed from the current size.
                    if (newTable.insert(oldKey, oldValue, oldKeyRef) == a) {
                        resized = true
                        break
                    }
                }
            }
            if (!resized) return newTable
        }
    }

    fun index(key: Any): Int {
        val hash = key.hashCode() * -0x61c88647 // Fibonacci hash.
        return hash ushr shift
    }

    fun clearSlot(i: Int) {
        while (true) {
            val oldValue = values[i] as Any? ?: break
            if (oldValue is ValueHolder<*>) break
            if (values.compareAndSet(i, oldValue, null)) {
                map.decrementSize()
                break
            }
        }
    }
}
