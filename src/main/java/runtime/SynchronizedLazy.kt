/*
 * Computes a value once under a lock with double-checked locking: a volatile read returns an
 * initialized value without locking, and the first caller inside the lock runs the initializer,
 * publishes the result and drops the initializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package runtime

import java.io.Serializable
import kotlin.UNINITIALIZED_VALUE

class SynchronizedLazy<T>(lock: Any?, initializer: () -> T) : Lazy<T>, Serializable {

    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE
    private var initializer: (() -> T)? = initializer
    /**
     * With a null lock the instance locks on itself.
     */
    private val lock: Any = lock ?: this

    override val value: T
        get() {
            val v1: Any? = _value
            if (v1 !== UNINITIALIZED_VALUE) {
                return v1 as T
            }

            var v2: Any? = null
            synchronized(lock) {
                v2 = _value
                if (v2 === UNINITIALIZED_VALUE) {
                    // If the initializer throws, _value stays unset and the initializer is kept,
                    // so a later read retries.
                    v2 = initializer!!()
                    _value = v2
                    initializer = null
                }
            }

            return v2 as T
        }

    override fun isInitialized(): Boolean {
        return _value !== UNINITIALIZED_VALUE
    }

    override fun toString(): String {
        return if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    }
}
